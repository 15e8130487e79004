// Stand-in for Minecraft's Entity.
package net.minecraft;

public class class_1297 {
    public class_243 pos, look;
    public float health;

    public class_243 method_19538() {
        return pos;
    }

    /**
     * Stored, unlike Minecraft's yaw-and-pitch result.
     */
    public class_243 method_5720() {
        return look;
    }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        return true;
    }
}
