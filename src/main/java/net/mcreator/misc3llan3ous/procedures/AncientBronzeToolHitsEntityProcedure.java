package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Melee hit handler shared by the ancient bronze tools, weapons and trident. The entity is the
 * target that was hit.
 */
public class AncientBronzeToolHitsEntityProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			// Only mobs that water hurts (such as endermen, blazes, striders and snow golems) are
			// affected. Each effect lasts 60 ticks at amplifier 0, whoever holds the tool.
			if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_AB_TOOL_WETNESS)
					&& (entity instanceof LivingEntity _livEnt ? _livEnt.isSensitiveToWater() : false)) {
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 0));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.VULNERABILITY, 60, 0));
			}
		}
	}
}
