package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its work happens when it ends: Misc3llan3ousModMobEffects then
 * runs BalancedBoostEffectExpiresProcedure.
 */
public class BalancedBoostMobEffect extends MobEffect {
	public BalancedBoostMobEffect() {
		super(MobEffectCategory.NEUTRAL, -13210);
	}
}
