package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs SlightHealthBoostExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class SlightHealthBoostMobEffect extends MobEffect {
	public SlightHealthBoostMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26215);
	}
}
