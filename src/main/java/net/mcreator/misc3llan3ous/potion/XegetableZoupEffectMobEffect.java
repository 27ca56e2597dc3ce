/*
 * Neutral effect whose only work runs once, when it is applied, handing the entity's own level,
 * the entity and the amplifier to the start procedure.
 */
package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.procedures.XegetableEffectZoupStartedappliedProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class XegetableZoupEffectMobEffect extends MobEffect {
	public XegetableZoupEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3381556);
	}

	/**
	 * No tick hooks are overridden, so nothing runs while the effect lasts.
	 */
	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		XegetableEffectZoupStartedappliedProcedure.execute(entity.level(), entity, amplifier);
	}
}
