package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs WindLoreEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class WindLoreMobEffect extends MobEffect {
	public WindLoreMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342388);
	}
}
