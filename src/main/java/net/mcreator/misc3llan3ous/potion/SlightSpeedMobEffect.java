package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that raises movement speed by 1 % per level (of the total). The host removes
 * that modifier when the effect ends; its removal also runs SlightSpeedExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class SlightSpeedMobEffect extends MobEffect {
	public SlightSpeedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6697729);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.slight_speed"), 0.01, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
