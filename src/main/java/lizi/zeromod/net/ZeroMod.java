/*
 * Holds the mod identifier, a shared logger and the registry key that the attack mixin matches
 * against weapon enchantments; initialization only logs a message.
 */
package lizi.zeromod.net;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZeroMod implements ModInitializer {
    public static final String MOD_ID = "backstab-enchantment";
    public static final class_5321<class_1887> BACKSTAB_KEY = class_5321.method_29179(
            class_7924.field_41265,
            id("backstab")
    );
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    @Override
    public void onInitialize() {
        LOGGER.info("Backstab Enchantment mod loaded!");
    }

    /**
     * Every identifier this mod builds is namespaced under MOD_ID, so id("backstab") pairs MOD_ID
     * with the path backstab.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID,path);
    }
}
