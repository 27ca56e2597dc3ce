package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Neutral effect that adds 1 attack damage per level. The host removes that modifier when the
 * effect ends; its removal also runs KeenEdgeEffectExpiresProcedure from
 * Misc3llan3ousModMobEffects.
 */
public class KeenEdgeMobEffect extends MobEffect {
	public KeenEdgeMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342337);
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.keen_edge"), 1, AttributeModifier.Operation.ADD_VALUE);
	}
}
