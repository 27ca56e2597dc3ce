package net.mcreator.misc3llan3ous.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Neutral marker effect with no behaviour of its own. ABAEquippedTickProcedure keeps it on
 * the wearer one tick at a time.
 */
public class AncientBronzeArmorEquippedMobEffect extends MobEffect {
	public AncientBronzeArmorEquippedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3368602);
	}
}
