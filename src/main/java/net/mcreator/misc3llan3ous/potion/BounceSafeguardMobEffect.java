/*
 * Neutral mob effect whose per-tick hook is switched on for every duration and amplifier, though
 * this class adds no tick behaviour of its own.
 */
package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BounceSafeguardMobEffect extends MobEffect {
	public BounceSafeguardMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10027162);
	}

	@Override
	public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
		return true;
	}
}
