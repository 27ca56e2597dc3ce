/*
 * Rolls a special drop when the entity dies, on the server only, with the doMobLoot rule on and
 * only if the entity is not a tamed animal. It first decides which entity counts as the killer,
 * then builds a looting power LP from LootingPowerCalculationLootingProcedure, the killer's Luck
 * and the LBAquatic and LBPlants factors. LP becomes a drop chance and an amount, which go with a
 * tag path to DropLootProcedure. A player whose display name is "Dev" gets chat messages showing
 * these values.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class AlgoboEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		Entity Killer = null;
		ItemStack DropIterator = ItemStack.EMPTY;
		ItemStack Weapon = ItemStack.EMPTY;
		double LP = 0;
		double ChanceIn = 0;
		double Chance = 0;
		double DropAmount = 0;
		// Tamed animals are skipped; for other entities the pattern match is false and the
		// negation lets the roll go ahead.
		if (!world.isClientSide() && world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)
				&& (!(entity instanceof TamableAnimal _tamEnt && _tamEnt.isTame()))) {
			if (damagesource.getEntity() != null) {
				// A direct attacker holding a damageable main-hand item is the killer outright;
				// otherwise the entity whose UUID is stored in the persistent "LastHurtBy" string
				// wins if it can be found, and the damage source entity is the fallback.
				if ((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isDamageableItem()) {
					Killer = damagesource.getEntity();
				} else if (new Object() {
					// Returns null on a non-server level, and also when the string is not a valid
					// UUID, because UUID.fromString throws and the exception is caught; an empty
					// or missing tag therefore gives null.
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID) {
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							} else {
								return null;
							}
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					Killer = damagesource.getEntity();
				}
			} else if (new Object() {
				Entity entityFromStringUUID(String uuid, LevelAccessor world) {
					if (world instanceof ServerLevel _serverEntityStringUUID) {
						try {
							return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					} else {
						return null;
					}
				}
			}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
				Killer = new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID) {
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						} else {
							return null;
						}
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
			} else {
				// With no source entity and no stored attacker the dying entity itself is used, so
				// LP is computed from its own main hand and Luck.
				Killer = entity;
			}
			if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " ("
							+ BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + ") is a mob with a Special Drop."), false);
			}
			LP = LootingPowerCalculationLootingProcedure.execute(world, Killer, Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			if ((Killer instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(Attributes.LUCK)
					? _livingEntity26.getAttribute(Attributes.LUCK).getValue()
					: 0) > 0) {
				// Only a positive Luck applies the multiplier: Luck 2 gives LP times 1.3, Luck 5
				// gives LP times 1.6.
				LP *= 1.1 + 0.1 * (Killer instanceof LivingEntity _livingEntity27 && _livingEntity27.getAttributes().hasAttribute(Attributes.LUCK)
						? _livingEntity27.getAttribute(Attributes.LUCK).getValue()
						: 0);
			}
			if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Looting Power before classification bonuses was: " + LP), false);
			}
			// The aquatic factor is squared and the plants factor raised to 1.5; a factor of 1
			// leaves LP unchanged and a factor of 0 sets LP to 0.
			LP = LP * Math
					.pow(LBAquaticProcedure.execute(world, Killer, Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY), 2)
					* Math.pow(
							LBPlantsProcedure.execute(world, x, y, z, damagesource, entity, Killer,
									Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
							1.5);
			// The odds are Chance in ChanceIn: LP 0 gives 0 in 5 and never drops, LP 1 gives 2 in
			// 6, LP 2 gives 6 in 9, and from LP 5 on Chance is at least ChanceIn so a drop always
			// happens.
			Chance = LP + Math.pow(LP, 2);
			ChanceIn = 5 + Math.pow(LP, 2);
			if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(
							Component.literal(entity.getDisplayName().getString()
									+ " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/algobo/common/(cooked or uncooked) with a chance of " + Chance
									+ " in " + ChanceIn + " at an amount between 0 and " + Math.ceil(0.35 * LP) + " with a really weird counting method"),
							false);
			}
			if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0) {
				// A uniform roll in [0, ChanceIn) below Chance passes with probability
				// Chance/ChanceIn, capped at certainty.
				if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
					DropAmount = 1;
					// The first item is guaranteed; ceil(0.35 * LP) extra rolls each add one with
					// odds (LP + LP²) in (20 + LP²). For LP 2 there is one extra roll at 6 in 24,
					// so one or two items drop.
					for (int index0 = 0; index0 < (int) Math.ceil(0.35 * LP); index0++) {
						if (Mth.nextDouble(RandomSource.create(), 0, 20 + Math.pow(LP, 2)) > 0) {
							if (Mth.nextDouble(RandomSource.create(), 0, 20 + Math.pow(LP, 2)) < LP + Math.pow(LP, 2)) {
								DropAmount = DropAmount + 1;
							}
						}
					}
					// DropLootProcedure receives the killer's main-hand stack, or an empty stack
					// for a non-living killer, along with the counted amount and the tag path.
					DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, DropAmount,
							"misc3llan3ous:drops/misc3llan3ous/algobo/common");
				}
			}
			if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("Looting Power was: " + LP), false);
			}
		}
	}
}
