package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HealingAuraEffectEffectExpiresProcedure {
	/**
	 * Clears instant health when the aura ends, the cleanup HealingAuraEffectOnEffectActiveTick
	 * names for the aura's final tick. That branch waits for a duration below 1, which the tick
	 * never reaches, so the end of the aura is where it happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, double amplifier) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect(MobEffects.HEAL);
	}
}
