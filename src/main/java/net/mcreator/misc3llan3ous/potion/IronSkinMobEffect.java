package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that adds 1 armour per level. The host removes that modifier when the effect
 * ends; its removal also runs IronSkinEffectExpiresProcedure from Misc3llan3ousModMobEffects.
 */
public class IronSkinMobEffect extends MobEffect {
	public IronSkinMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3355444);
		this.addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.iron_skin"), 1, AttributeModifier.Operation.ADD_VALUE);
	}
}
