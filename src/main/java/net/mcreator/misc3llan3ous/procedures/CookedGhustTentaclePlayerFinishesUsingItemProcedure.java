/*
 * Applies effects after the cooked tentacle is eaten. It first adds a 6-tick antigravity effect
 * whose amplifier depends on sneaking, then, through queued server work with a delay of 2, a
 * 2-tick balanced boost at amplifier 60. Effects are only added on the server side.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class CookedGhustTentaclePlayerFinishesUsingItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Sneaking selects amplifier 42 instead of 67.
		if (entity.isShiftKeyDown()) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 6, 42));
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, 6, 67));
		}
		Misc3llan3ousMod.queueServerWork(2, () -> {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.BALANCED_BOOST, 2, 60));
		});
	}
}
