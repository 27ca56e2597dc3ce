package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs SlightSpeedExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class SlightSpeedMobEffect extends MobEffect {
	public SlightSpeedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697729);
	}
}
