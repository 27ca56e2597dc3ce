package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that adds 1 max health per level. The host removes that modifier when the effect
 * ends; its removal also runs SlightHealthBoostExpiresProcedure from Misc3llan3ousModMobEffects.
 */
public class SlightHealthBoostMobEffect extends MobEffect {
	public SlightHealthBoostMobEffect() {
		super(MobEffectCategory.NEUTRAL, -26215);
		this.addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.slight_health_boost"), 1, AttributeModifier.Operation.ADD_VALUE);
	}
}
