package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral effect with no hooks. When it ends, Misc3llan3ousModMobEffects hands the entity's
 * position to LastUsedPortalProcedure.
 */
public class PortalCheckpointMobEffect extends MobEffect {
	public PortalCheckpointMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10079284);
	}
}
