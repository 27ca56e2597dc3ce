package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect. Unlike the zeet, zoonxine and xegetable zoup effects it has no start
 * procedure.
 */
public class XarrotEffectMobEffect extends MobEffect {
	public XarrotEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26317);
	}
}
