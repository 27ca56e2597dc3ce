package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. Its removal runs HealerEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class HealerMobEffect extends MobEffect {
	public HealerMobEffect() {
		super(MobEffectCategory.NEUTRAL, -39322);
	}
}
