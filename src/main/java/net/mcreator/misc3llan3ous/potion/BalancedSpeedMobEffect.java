package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that raises movement speed by 20 % per level (of the total), as vanilla Speed.
 * The host removes that modifier when the effect ends; its removal also runs
 * BalancedSpeedExpiresProcedure from Misc3llan3ousModMobEffects.
 */
public class BalancedSpeedMobEffect extends MobEffect {
	public BalancedSpeedMobEffect() {
		super(MobEffectCategory.NEUTRAL, -10040065);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.balanced_speed"), 0.2, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
	}
}
