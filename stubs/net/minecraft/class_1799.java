// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    public int count = 1;
    public Map<class_9334<?>, Object> components = new HashMap<>();

    /**
     * Ignores item type, unlike Minecraft.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public <T> T method_57824(class_9334<T> type) {
        return (T) components.get(type);
    }
}
