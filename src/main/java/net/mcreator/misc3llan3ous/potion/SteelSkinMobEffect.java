package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs SteelSkinEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class SteelSkinMobEffect extends MobEffect {
	public SteelSkinMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6710836);
	}
}
