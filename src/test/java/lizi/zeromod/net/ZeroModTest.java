/*
 * Runs the mod against the stub classes: the loader stub must print the mod's start message, the
 * mixin's private damage method is called by reflection on hand-built entities, and the
 * enchantment's JSON must sit at the path built from its registry key.
 */
package lizi.zeromod.net;

import static org.junit.Assert.*;

import java.io.*;
import java.lang.reflect.Method;

import lizi.zeromod.net.mixin.PlayerAttackMixin;
import net.fabricmc.loader.Main;
import net.minecraft.*;
import org.junit.Test;

public class ZeroModTest {
    @Test
    public void loaderCallsTheEntrypoint() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Captures stderr so that the entrypoint's log line can be searched after the loader
        // returns.
        System.setErr(new PrintStream(log));
        Main.main(null);
        System.setErr(err);
        assertTrue(log.toString().contains("Backstab Enchantment mod loaded!"));
    }

    @Test
    public void hitFromBehindGetsTheBonus() throws Exception {
        // The player is at the origin and the target is one unit along +x looking along +x, away
        // from the player, so base damage 10 is expected to become 12.
        assertEquals(12f, damage(ZeroMod.BACKSTAB_KEY, 1), 1e-4f);
    }

    @Test
    public void otherHitsStayUnchanged() throws Exception {
        // If the target faces the player (-x), or the enchantment has another id, the damage must
        // stay at exactly 10.
        assertEquals(10f, damage(ZeroMod.BACKSTAB_KEY, -1), 0f);
        assertEquals(10f, damage(class_5321.method_29179(class_7924.field_41265, ZeroMod.id("other")), 1), 0f);
    }

    @Test
    public void dataFileStandsUnderTheKeysId() {
        class_2960 id = ZeroMod.BACKSTAB_KEY.value();
        // For example, namespace ns, registry path enchantment and id path p give
        // /data/ns/enchantment/p.json.
        assertNotNull(Main.class.getResource("/data/" + id.namespace() + "/" + ZeroMod.BACKSTAB_KEY.registry().path() + "/" + id.path() + ".json"));
    }

    private static float damage(class_5321<class_1887> key, double lookX) throws Exception {
        class_1657 player = new class_1657();
        player.pos = new class_243(0, 0, 0);
        player.mainHand = new class_1799();
        class_9304 enchantments = new class_9304();
        enchantments.enchantments.put(new class_6880<>(key), 3);
        player.mainHand.components.put(class_9334.field_49633, enchantments);
        class_1297 target = new class_1297();
        target.pos = new class_243(1, 0, 0);
        target.look = new class_243(lookX, 0, 0);
        Method calculate = PlayerAttackMixin.class.getDeclaredMethod("backstab$calculateDamage", class_1657.class, class_1297.class, float.class);
        calculate.setAccessible(true);
        return (float) calculate.invoke(new PlayerAttackMixin() {}, player, target, 10f);
    }
}
