/*
 * Raises a player's melee damage when the weapon carries the backstab enchantment and the target
 * faces away. The redirect intercepts the damage call, reads the level from the weapon stack,
 * checks facing with a dot product and forwards the scaled amount.
 */
package lizi.zeromod.net.mixin;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import lizi.zeromod.net.ZeroMod;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1657.class)
public abstract class PlayerAttackMixin {
    /**
     * Only the first matching call (ordinal 0) in method_7324 is replaced; any later call there
     * keeps unscaled damage.
     */
    @Redirect(method = "method_7324",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1297;method_5643(Lnet/minecraft/class_1282;F)Z",
                    ordinal = 0)
    )
    private boolean backstab$redirectHurt(class_1297 target, class_1282 source, float damage) {
        // The cast through Object is needed because the mixin class is not a subtype of class_1657
        // at compile time.
        class_1657 player = (class_1657) (Object) this;
        float finalDamage = backstab$calculateDamage(player, target, damage);
        return target.method_5643(source,finalDamage);
    }

    @Unique
    private float backstab$calculateDamage(class_1657 player,class_1297 target,float originalDamage) {
        if (target == null) return originalDamage;

        int level = backstab$getLevel(player);
        if (level <= 0) {
            return originalDamage;
        }

        if (!this.backstab$isTargetFacingAway(player,target)) {
            return originalDamage;
        }

        // Level 1 gives 1 + 2 × 0.05 = 1.10; level 3 gives 1.20.
        float multiplier = 1.0f + (level + 1) * 0.05f;
        return originalDamage * multiplier;
    }

    @Unique
    private boolean backstab$isTargetFacingAway(class_1657 attacker,class_1297 target) {
        class_243 targetLook = target.method_5720();
        // Normalized so the sign of the dot product depends on direction only, not distance.
        class_243 toAttacker = attacker.method_19538().method_1020(target.method_19538()).method_1029();
        // A negative dot product means the target looks away from the attacker
        return targetLook.method_1026(toAttacker) < 0.0;
    }

    @Unique
    private int backstab$getLevel(class_1657 player) {
        class_1799 weapon = player.method_6047();
        if (weapon.method_7960()) return 0;

        class_9304 enchantments = weapon.method_57824(class_9334.field_49633);
        if (enchantments == null) return 0;

        // The first entry matching BACKSTAB_KEY supplies the level; otherwise the result is 0.
        for (Object2IntMap.Entry<class_6880<class_1887>> entry : enchantments.method_57539()) {
            class_6880<class_1887> holder = entry.getKey();
            if (holder.method_40225(ZeroMod.BACKSTAB_KEY)) {
                return entry.getIntValue();
            }
        }

        return 0;
    }
}
