package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * What eating Xegetable Zoup does: XEGETABLE_ZOUP_EFFECT, whose start handler flips both mirrors
 * of the chorus aura (levels 0↔3, 1↔2, 4↔7, 5↔6).
 */
public class XegetableZoupProcedureProcedure {
	/**
	 * The amplifier, 20, is read by the effect's start handler as the duration of the chorus aura
	 * it sets, so the teleport follows 20 ticks later. The effect itself lasts 1 tick, so eating
	 * another one starts it afresh. The MISC_3_CHORUS_VEGGIES game rule is checked by the start
	 * handler.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.XEGETABLE_ZOUP_EFFECT, 1, 20));
	}
}
