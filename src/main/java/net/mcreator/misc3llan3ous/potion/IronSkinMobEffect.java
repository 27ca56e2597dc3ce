package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs IronSkinEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class IronSkinMobEffect extends MobEffect {
	public IronSkinMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
	}
}
