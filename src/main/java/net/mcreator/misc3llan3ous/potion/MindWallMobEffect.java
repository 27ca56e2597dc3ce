package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs MindWallExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class MindWallMobEffect extends MobEffect {
	public MindWallMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6723892);
	}
}
