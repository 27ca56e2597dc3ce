/*
 * Applies the bendalloy held-item bonuses on the server. It clamps health to max, then, with an
 * empty offhand, computes the same health-and-durability power score used by the other held-item
 * procedures. Above 0.7 it grants Keen Edge, and above 0.8 also Resistance. Separately, while the
 * player has more than 2 food (or always for non-players), it scales speed, heartbeat, step height
 * and hunger amplifiers by power. Every effect lasts one tick, so the bonuses only hold while this
 * runs each tick.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BSBendalloyInHandProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double Power = 0;
		if (!world.isClientSide()) {
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > (entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1)) {
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(entity instanceof LivingEntity _livEnt ? _livEnt.getMaxHealth() : -1);
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == ItemStack.EMPTY.getItem()) {
				// Power is 0.334 × (2 × health fraction + durability fraction), about 1.002 at
				// full health and full durability.
				Power = 0.334 * ((entity instanceof LivingEntity _livEnt9 ? _livEnt9.getHealth() : -1)
						* Math.pow((entity instanceof LivingEntity _livEnt10 ? _livEnt10.getMaxHealth() : -1), -1) * 2 + (itemstack.getMaxDamage() - itemstack.getDamageValue()) * Math.pow(itemstack.getMaxDamage(), -1));
				if (Power > 0.7) {
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.KEEN_EDGE, 1, 0));
					if (Power > 0.8) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 1, 0));
					}
				}
				// This block does not depend on the 0.7 threshold, so even a low power score still
				// applies the scaled effects, with small amplifiers. The food check lets a
				// player's own hunger cut them off once food drops to 2 or below.
				if (((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) > 2) || !(entity instanceof Player)) {
					// Sprinting is checked before sneaking, so a player doing both gets the sprint
					// amplifier. At power 1.002, sprint gives round(1.0024 × 70) = 70, sneak gives
					// round(99.2) = 99, and walking gives 60; at power 0.75, walking gives
					// round(0.708 × 60) = 42.
					if (entity.isSprinting()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) Math.round(Math.pow(Power, 1.2) * 70)));
					} else if (entity.isShiftKeyDown()) {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) Math.round(Power * 99)));
					} else {
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.SLIGHT_SPEED, 1, (int) Math.round(Math.pow(Power, 1.2) * 60)));
					}
					// At power 1.002, heartbeat is round((1.122)^1.85 × 18.45) ≈ round(22.8) = 23
					// and step height is round(1.0033 × 9) = 9.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.HEARTBEAT, 1, (int) Math.round(Math.pow(Power * 1.12, 1.85) * 18.45)));
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEP_HEIGHT, 1, (int) Math.round(Math.pow(Power, 1.65) * 9)));
					// The hunger amplifier is floor(power × 3): 3 at power 1.002 and 2 at power
					// 0.75.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.HUNGER, 1, (int) Math.floor(Power * 3)));
				}
			}
		}
	}
}
