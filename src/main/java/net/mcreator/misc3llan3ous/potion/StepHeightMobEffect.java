package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs StepHeightExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class StepHeightMobEffect extends MobEffect {
	public StepHeightMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6684775);
	}
}
