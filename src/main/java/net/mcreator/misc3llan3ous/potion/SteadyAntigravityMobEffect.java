package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect. No procedure is named after it, so unlike antigravity it applies no
 * force of its own.
 */
public class SteadyAntigravityMobEffect extends MobEffect {
	public SteadyAntigravityMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10027009);
	}
}
