/*
 * Computes a looting power (LP) for the source entity and held item, scales it by the source's
 * luck, then picks a drop rule from the entity's registry id and type. Each rule multiplies LP by
 * category factors and derives a chance and an amount from the result. It then calls
 * DropLootProcedure with a drop tag path under the misc3llan3ous namespace. LP is rewritten in
 * place by the chosen branch, so the final debug line reports the adjusted value. Entities that
 * match no rule get no drop, and the method returns nothing.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SteelEyesProcedure {
	/**
	 * Both entities must be non-null or nothing runs; x, y and z are only passed through unchanged
	 * to DropLootProcedure as the drop position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;
		// LP, Chance, ChanceIn and DropAmount are shared by every branch below; SubstringIterator
		// only holds the tag path picked for the vex rare drop.
		double LP = 0;
		double DropMin = 0;
		double DropMax = 0;
		double NumberIterator = 0;
		double DropLevelLP = 0;
		double DropLevelTagBonus = 0;
		double Chance = 0;
		double ChanceIn = 0;
		double DropAmount = 0;
		String SubstringIterator = "";
		// debug output is only shown to a player named "Dev"
		if (sourceentity instanceof Player _plr0 && _plr0.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(
						Component.literal(("" + (entity.getDisplayName().getString() + " (" + ("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()) + ") is detected as a mob with a Special Drop."))), false);
		}
		// Base LP comes from the looting calculation; every later step only multiplies or reads
		// it.
		LP = LootingPowerCalculationLootingProcedure.execute(world, sourceentity, itemstack);
		// Only positive luck changes LP, and it multiplies LP by 1.1 plus 0.1 per luck point; for
		// example LP 2 with luck 1 gives 2 × 1.2 = 2.4, while zero or negative luck leaves LP as
		// is.
		if (((sourceentity instanceof LivingEntity _livEnt3 && _livEnt3.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt3.getAttribute(Attributes.LUCK).getValue() : 0) > 0) {
			LP = LP * ((1.1) + ((0.1) * ((sourceentity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt10.getAttribute(Attributes.LUCK).getValue() : 0)));
		}
		// Reported before any category factor is applied; compare with the final message to see
		// how much the branch added.
		if (sourceentity instanceof Player _plr17 && _plr17.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("" + ("Looting Power before classification bonuses was: " + LP))), false);
		}
		// Dispatch is by the namespace of the entity type id, then by tag or class; because these
		// are else-if chains, an entity in an earlier tag never reaches a later check even if it
		// also qualifies there.
		if (("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).startsWith("minecraft:")) {
			// The undead tag is tested before the aquatic tag, so any undead entity stops here and
			// only a Drowned gets a drop.
			if (entity.getType().is(EntityTypeTags.UNDEAD)) {
				if (entity instanceof Drowned) {
					// The first factor is cubed, so a factor of 1.2 becomes 1.728 before the
					// second factor is applied.
					LP = LP * Math.pow((LBUndeadProcedure.execute(world, itemstack)), (3)) * (LBAquaticProcedure.execute(world, sourceentity, itemstack));
					// With LP 1 this gives 2.9 in 1066, so the chance stays small even as LP
					// grows.
					Chance = (1) + (LP * (1.9));
					ChanceIn = (1000) + (LP * (66));
					if (sourceentity instanceof Player _plr27 && _plr27.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player
									.displayClientMessage(
											Component
													.literal(("" + (entity.getDisplayName().getString() + " tries to drop a random item from tag misc3llan3ous:drops/minecraft/drowned/super_rare_singular/(cooked or uncooked) with a chance of "
															+ Chance + " in " + ChanceIn))),
											false);
					}
					// roll for the rare drop: roughly Chance in ChanceIn
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
						if (sourceentity instanceof Player _plr39 && _plr39.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
						}
						// Always exactly one item from the rare tag path.
						DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, 1, "misc3llan3ous:drops/minecraft/drowned/super_rare_singular");
					}
				}
			} else if (entity.getType().is(EntityTypeTags.AQUATIC)) {
				if (entity instanceof ElderGuardian) {
					// Same factor pattern as the Guardian branch below, but only here is a rare
					// roll made.
					LP = LP * Math.pow((LBAquaticProcedure.execute(world, sourceentity, itemstack)), (3)) * (LBRigidProcedure.execute(world, sourceentity, itemstack)) * (LBAlienProcedure.execute());
					// Chance grows faster than ChanceIn: LP 1 gives 2 in 11 and LP 4 gives about
					// 22.4 in 23.9, but at LP 5 Chance (about 34.4) exceeds ChanceIn (about 31.3).
					// From that point the second draw always falls below Chance.
					Chance = LP + Math.pow(LP, (2.1));
					ChanceIn = (10) + Math.pow(LP, (1.9));
					if (sourceentity instanceof Player _plr52 && _plr52.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player
									.displayClientMessage(
											Component
													.literal(("" + (entity.getDisplayName().getString() + " tries to drop a random item from tag misc3llan3ous:drops/minecraft/elder_guardian/singular/(cooked or uncooked) with a chance of "
															+ Chance + " in " + ChanceIn))),
											false);
					}
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
						if (sourceentity instanceof Player _plr64 && _plr64.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
						}
						DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, 1, "misc3llan3ous:drops/minecraft/elder_guardian/singular");
					}
					if (sourceentity instanceof Player _plr76 && _plr76.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("" + (entity.getDisplayName().getString()
									+ " drops a random item from tag  misc3llan3ous:drops/minecraft/elder_guardian/singular/(cooked or uncooked) at an amount between " + (1 + LP)
									+ " and " + (1 + LP * (2.5)) + " with maximum 12"))),
									false);
					}
					// Amount is 1 plus a draw between LP and 2.5 × LP, capped at 12; with LP 0
					// both bounds are 0, Mth.nextDouble returns the minimum, and the amount is
					// exactly 1.
					DropAmount = (1) + (Mth.nextDouble(RandomSource.create(), LP, LP * (2.5)));
					if (DropAmount > 12) {
						DropAmount = (12);
					}
					// The common drop happens whether or not the rare roll above succeeded.
					DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, DropAmount, "misc3llan3ous:drops/minecraft/elder_guardian/common");
				} else if (entity instanceof Guardian) {
					// A plain Guardian gets the same LP factors but only the common drop, with no
					// rare roll.
					LP = LP * Math.pow((LBAquaticProcedure.execute(world, sourceentity, itemstack)), (3)) * (LBRigidProcedure.execute(world, sourceentity, itemstack))
							* (LBAlienProcedure.execute());
					if (sourceentity instanceof Player _plr98 && _plr98.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(
									Component.literal(("" + (entity.getDisplayName().getString()
											+ " drops a random item from tag  misc3llan3ous:drops/minecraft/guardian/singular/(cooked or uncooked) at an amount between " + (1 + LP) + " and "
											+ (1 + LP * (2.5)) + " weighed toward less rather than more, with maximum 12."))),
									false);
					}
					// The inner draw picks an upper bound between LP and 2.2 × LP, and the outer
					// draw picks between LP and that bound, which skews results toward LP. For LP
					// 2 the bound lies in [2, 4.4) and the amount in [3, bound + 1), capped at 12.
					DropAmount = (1) + (Mth.nextDouble(RandomSource.create(), LP, Mth.nextDouble(RandomSource.create(), LP, LP * (2.2))));
					if (DropAmount > 12) {
						DropAmount = (12);
					}
					DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, DropAmount, "misc3llan3ous:drops/minecraft/guardian/common");
				}
			} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:spirits")))) {
				if (entity instanceof Vex) {
					// The flying factor applies in every dimension; the HomeDimension factor is
					// added on top of it.
					LP = LP * (LBFlyingProcedure.execute(entity, sourceentity));
					// HomeDimension is read from the vex's persistent data. If it is missing or
					// matches none of the three values, no dimension factor is applied and Chance,
					// ChanceIn and SubstringIterator stay at their initial 0, 0 and empty string.
					if ((entity.getPersistentData().getString("HomeDimension")).equals("minecraft:overworld")) {
						LP = LP * Math.pow((LBGreedyProcedure.execute(sourceentity)), (3));
						// The same formula is used in every dimension; with LP 1 it gives 7 in 19,
						// and Chance passes ChanceIn once LP exceeds about 6.
						Chance = (6) + Math.pow(LP, (2.1));
						ChanceIn = (18) + Math.pow(LP, (2));
						if (sourceentity instanceof Player _plr120 && _plr120.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player
										.displayClientMessage(
												Component
														.literal(("" + (entity.getDisplayName().getString() + " tries to drop a random item from tag misc3llan3ous:drops/minecraft/vex/overworld/(cooked or uncooked) with a chance of "
																+ Chance + " in " + ChanceIn))),
												false);
						}
						// Used by the shared roll below in place of a fixed tag path.
						SubstringIterator = "misc3llan3ous:drops/minecraft/vex/overworld";
					} else if ((entity.getPersistentData().getString("HomeDimension")).equals("undergarden:undergarden")) {
						LP = LP * Math.pow((LBDiseaseProcedure.execute(world, entity, itemstack)), (3));
						Chance = (6) + Math.pow(LP, (2.1));
						ChanceIn = (18) + Math.pow(LP, (2));
						if (sourceentity instanceof Player _plr147 && _plr147.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player
										.displayClientMessage(
												Component
														.literal(("" + (entity.getDisplayName().getString() + " tries to drop a random item from tag misc3llan3ous:drops/minecraft/vex/undergarden/(cooked or uncooked) with a chance of "
																+ Chance + " in " + ChanceIn))),
												false);
						}
						SubstringIterator = "misc3llan3ous:drops/minecraft/vex/undergarden";
					} else if ((entity.getPersistentData().getString("HomeDimension")).equals("minecraft:the_nether")) {
						LP = LP * Math.pow((LBUndeadProcedure.execute(world, itemstack)), (3));
						Chance = (6) + Math.pow(LP, (2.1));
						ChanceIn = (18) + Math.pow(LP, (2));
						if (sourceentity instanceof Player _plr166 && _plr166.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player
										.displayClientMessage(
												Component
														.literal(("" + (entity.getDisplayName().getString() + " tries to drop a random item from tag misc3llan3ous:drops/minecraft/vex/nether/(cooked or uncooked) with a chance of "
																+ Chance + " in " + ChanceIn))),
												false);
						}
						SubstringIterator = "misc3llan3ous:drops/minecraft/vex/nether";
					}
					// When no dimension matched, ChanceIn is 0, so Mth.nextDouble(0, 0) returns 0,
					// the "> 0" test fails and the rare drop is skipped.
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
						if (sourceentity instanceof Player _plr180 && _plr180.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
						}
						DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, 1, SubstringIterator);
					}
					if (sourceentity instanceof Player _plr192 && _plr192.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player
									.displayClientMessage(
											Component
													.literal(("" + (entity.getDisplayName().getString()
															+ " drops a random item from tag misc3llan3ous:drops/minecraft/vex/common/(cooked or uncooked) at an amount between 0 and"
															+ (1 + LP * (1.5))))),
											false);
					}
					// Nested draws give an amount between 0 and at most 1 + 1.5 × LP, skewed low,
					// so it can fall below 1. Unlike the other branches it has no cap of 12.
					DropAmount = Mth.nextDouble(RandomSource.create(), 0, Mth.nextDouble(RandomSource.create(), LP, 1 + LP * (1.5)));
					DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, DropAmount, "misc3llan3ous:drops/minecraft/vex/common");
				}
			} else if (entity.getType().is(EntityTypeTags.ILLAGER)) {
				if (entity instanceof Evoker) {
					// Both the cubed greedy factor and the disease factor scale the evoker's LP.
					LP = LP * Math.pow((LBGreedyProcedure.execute(sourceentity)), (3)) * (LBDiseaseProcedure.execute(world, entity, itemstack));
					// With LP 1 this gives 3 in 5.75; Chance reaches ChanceIn at LP 12 (25 in 25).
					Chance = (1) + (LP * (2));
					ChanceIn = (4) + (LP * (1.75));
					if (sourceentity instanceof Player _plr218 && _plr218.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player
									.displayClientMessage(
											Component
													.literal(("" + (entity.getDisplayName().getString()
															+ " tries to drop a random item from tag misc3llan3ous:drops/minecraft/evoker/uncommon/(cooked or uncooked) with a chance of "
															+ Chance + " in " + ChanceIn + " at an amount between 6 and " + (6 + (1.1) * LP)))),
											false);
					}
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
						if (sourceentity instanceof Player _plr231 && _plr231.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
							if (sourceentity instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
						}
						// Amount is only rolled after a successful drop; LP 1 gives 6 to 7.1, and
						// LP 0 gives exactly 6.
						DropAmount = Mth.nextDouble(RandomSource.create(), 6, 6 + (1.1) * LP);
						DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, DropAmount, "misc3llan3ous:drops/minecraft/evoker/uncommon");
					}
				}
			} else if (entity instanceof Witch) {
				// Reached only for a Witch that is in none of the undead, aquatic, spirits or
				// illager tags tested above.
				LP = LP * Math.pow((LBGreedyProcedure.execute(sourceentity)), (3));
				// With LP 0 the Chance is 0, so no draw can fall below it and the witch never
				// drops; LP 2 gives about 2.64 in 22.46.
				Chance = Math.pow(LP, (1.4));
				ChanceIn = (20) + Math.pow(LP, (1.3));
				if (sourceentity instanceof Player _plr254 && _plr254.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("" + (entity.getDisplayName().getString()
								+ " tries to drop a random item from tag misc3llan3ous:drops/minecraft/witch/rare_singular/(cooked or uncooked) with a chance of " + Chance + " in "
								+ ChanceIn))),
								false);
				}
				if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
					if (sourceentity instanceof Player _plr266 && _plr266.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
						if (sourceentity instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
					}
					DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, 1, "misc3llan3ous:drops/minecraft/witch/rare_singular");
				}
			}
		} else if (("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).startsWith("blue_skies:")) {
			// The azulfo has no chance roll, and only its common drop is produced.
			if (("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).endsWith(":azulfo")) {
				LP = LP * Math.pow((LBGrazersProcedure.execute(world, entity, sourceentity, itemstack)), (3));
				if (sourceentity instanceof Player _plr284 && _plr284.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(
								("" + (entity.getDisplayName().getString() + " drops a random item from tag misc3llan3ous:drops/blue_skies/azulfo/common/(cooked or uncooked) at an amount between 1 and "
										+ (1 + (0.9) * LP)))),
								false);
				}
				// LP 2 gives an amount between 1 and 2.8; with LP 0 both bounds are 1 and the
				// amount is exactly 1.
				DropAmount = Mth.nextDouble(RandomSource.create(), 1, 1 + (0.9) * LP);
				DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, DropAmount, "misc3llan3ous:drops/blue_skies/azulfo/common");
			}
		} else if (("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).startsWith("luminous")
				&& ("" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString()).endsWith(":sand_crab")) {
			// Matches any namespace starting with "luminous" whose path ends in sand_crab. With LP
			// 1 the odds are 3 in about 21.67, and Chance reaches ChanceIn only past LP 50.
			LP = LP * Math.pow((LBArthropodsProcedure.execute(world, entity, itemstack)), (3)) * (LBRigidProcedure.execute(world, sourceentity, itemstack));
			Chance = (1) + (LP * (2));
			ChanceIn = (20) + (LP * (1.666));
			if (sourceentity instanceof Player _plr308 && _plr308.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
				if (sourceentity instanceof Player _player && !_player.level().isClientSide())
					_player
							.displayClientMessage(
									Component
											.literal(("" + (entity.getDisplayName().getString()
													+ " tries to drop a random item from tag misc3llan3ous:drops/luminous/sand_crab/rare_singular/(cooked or uncooked) with a chance of "
													+ Chance + " in " + ChanceIn))),
									false);
			}
			// On success exactly one item is dropped from the rare tag path.
			if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
				if (sourceentity instanceof Player _plr320 && _plr320.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
					if (sourceentity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("" + "and the drop was successful :)")), false);
				}
				DropLootProcedure.execute(world, x, y, z, entity, sourceentity, itemstack, 1, "misc3llan3ous:drops/luminous/sand_crab/rare_singular");
			}
		}
		// Shows LP after the branch's factors; for an entity that matched no rule it equals the
		// luck-adjusted value reported earlier.
		if (sourceentity instanceof Player _plr334 && _plr334.level().isClientSide() == false && (sourceentity.getDisplayName().getString()).equals("Dev")) {
			if (sourceentity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("" + ("Looting Power was: " + LP))), false);
		}
	}
}
