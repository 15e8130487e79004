// Stand-in for Minecraft's ItemEnchantmentsComponent.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.*;

public class class_9304 {
    public Object2IntMap<class_6880<class_1887>> enchantments = new Object2IntOpenHashMap<>();

    public ObjectSet<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return enchantments.object2IntEntrySet();
    }
}
