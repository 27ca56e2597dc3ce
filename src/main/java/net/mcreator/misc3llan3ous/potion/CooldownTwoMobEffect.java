package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect with no behaviour of its own.
 */
public class CooldownTwoMobEffect extends MobEffect {
	public CooldownTwoMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10066330);
	}
}
