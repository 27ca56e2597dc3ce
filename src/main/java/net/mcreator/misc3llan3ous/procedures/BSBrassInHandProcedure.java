/*
 * Applies the brass held-item bonuses on the server when the offhand is empty. The
 * health-and-durability power score grants Keen Edge above 0.7 and Resistance above 0.8 for one
 * tick. Separately, when the item is off cooldown and the holder has no absorption while in water,
 * rain or a bubble column, it derives an absorption cushion that shrinks as armor grows. It sets
 * that cushion as absorption, wears the item by 1 to 2 unless in creative mode, and puts the item
 * on a 40-tick cooldown for players.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class BSBrassInHandProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double Power = 0;
		double ArmorPower = 0;
		double AbsorptionCushion = 0;
		if (!world.isClientSide()) {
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
				// Non-players never count as on cooldown, so for them only the absorption and
				// weather checks gate the cushion.
				if (!(entity instanceof Player _plr ? _plr.getCooldowns().isOnCooldown(itemstack.getItem()) : false)) {
					// With armor 0, the inner power becomes pow(0, 0) = 1, giving (0.1)^0.12 ≈
					// 0.759. With armor 20 and toughness 8, the first term is about 0.760, and
					// 20^1.5 × 0.01 ≈ 0.894 is added, for about 1.654.
					ArmorPower = Math.pow(Math.pow(Math.pow((1 + 0.08 * (entity instanceof LivingEntity _livEnt19 ? _livEnt19.getAttributeValue(Attributes.ARMOR_TOUGHNESS) : 0)) * (entity instanceof LivingEntity _livEnt20 ? _livEnt20.getArmorValue() : 0) * 0.2, 0.25)
							* 5, (entity instanceof LivingEntity _livEnt21 ? _livEnt21.getArmorValue() : 0) * 0.0005) * 0.08 + 0.02, 0.12) + Math.pow((entity instanceof LivingEntity _livEnt22 ? _livEnt22.getArmorValue() : 0), 1.5) * 0.01;
					// Non-players report 0 absorption here, so they always pass; players pass only
					// once their absorption is used up.
					if ((entity instanceof Player _plr ? _plr.getAbsorptionAmount() : 0) <= (float) 0) {
						if (entity.isInWaterRainOrBubble()) {
							// The cushion is floor(1.2 × (2 × durability fraction + health
							// fraction) / ArmorPower). At full health and full durability this
							// gives floor(3.6 / 0.759) = 4 with no armor, but floor(3.6 / 1.654) =
							// 2 with armor 20 and toughness 8.
							AbsorptionCushion = Math
									.floor(1.2 * ((itemstack.getMaxDamage() - itemstack.getDamageValue()) * Math.pow(itemstack.getMaxDamage(), -1) * 2
											+ (entity instanceof LivingEntity _livEnt70 ? _livEnt70.getHealth() : -1) * Math.pow((entity instanceof LivingEntity _livEnt71 ? _livEnt71.getMaxHealth() : -1), -1))
									* Math.pow(ArmorPower, -1));
							if (AbsorptionCushion > 0) {
								// Creative-mode players skip the 1 to 2 durability loss; the
								// absorption and cooldown still apply.
								if (!(entity instanceof Player _plr ? _plr.getAbilities().instabuild : false)) {
									if (world instanceof ServerLevel _level)
										itemstack.hurtAndBreak(Mth.nextInt(RandomSource.create(), 1, 2), _level, null, stack -> {
										});
								}
								if (entity instanceof LivingEntity _entity)
									_entity.setAbsorptionAmount((float) AbsorptionCushion);
								// The 40-tick cooldown blocks the whole armor and cushion block
								// above, but not the Keen Edge and Resistance grants.
								if (entity instanceof Player _player)
									_player.getCooldowns().addCooldown(itemstack.getItem(), 40);
							}
						}
					}
				}
			}
		}
	}
}
