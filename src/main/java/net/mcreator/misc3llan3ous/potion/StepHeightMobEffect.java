package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that raises step height by 0.1 block per level. The host removes that modifier
 * when the effect ends; its removal also runs StepHeightExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class StepHeightMobEffect extends MobEffect {
	public StepHeightMobEffect() {
		super(MobEffectCategory.NEUTRAL, -6684775);
		this.addAttributeModifier(Attributes.STEP_HEIGHT, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.step_height"), 0.1, AttributeModifier.Operation.ADD_VALUE);
	}
}
