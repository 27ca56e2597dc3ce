package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect with no behaviour of its own.
 */
public class PerksOnDamageActiveMobEffect extends MobEffect {
	public PerksOnDamageActiveMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697831);
	}
}
