package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect with no behaviour of its own.
 */
public class VillagersPotentialMobEffect extends MobEffect {
	public VillagersPotentialMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10040218);
	}
}
