package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs BalancedSpeedExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class BalancedSpeedMobEffect extends MobEffect {
	public BalancedSpeedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10040065);
	}
}
