package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs KeenEdgeEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class KeenEdgeMobEffect extends MobEffect {
	public KeenEdgeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342337);
	}
}
