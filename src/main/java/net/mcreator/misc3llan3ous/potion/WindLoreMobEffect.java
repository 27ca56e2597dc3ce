package net.mcreator.misc3llan3ous.potion;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

/**
 * Neutral effect that adds 1 wind mastery (misc3llan3ous:wind_mastery) per level. The host
 * removes that modifier when the effect ends; its removal also runs
 * WindLoreEffectExpiresProcedure from Misc3llan3ousModMobEffects.
 */
public class WindLoreMobEffect extends MobEffect {
	public WindLoreMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3342388);
		this.addAttributeModifier(Misc3llan3ousModAttributes.WIND_MASTERY, ResourceLocation.fromNamespaceAndPath(Misc3llan3ousMod.MODID, "effect.wind_lore"), 1, AttributeModifier.Operation.ADD_VALUE);
	}
}
