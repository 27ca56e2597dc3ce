/*
 * Handles a boarlin's death on the server in one of two ways. If a zombie-tagged entity killed it
 * and a difficulty roll passes, a zombified boarlin replaces it, inheriting its name, rotation,
 * lower armor and held items, and the original is discarded. Otherwise, if mob loot is on and the
 * mob is not a baby, the code picks who gets credit for the kill. It then builds a looting power
 * from LootingPowerCalculationLootingProcedure, luck, LBGreedyProcedure and LBVoidProcedure, and
 * rolls a common, an uncommon and a head drop. A player whose display name matches the checked
 * debug name gets chat messages that trace each value.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class BoarlinEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Killer is the entity credited with the kill, and LP is the looting power. Each roll is
		// expressed as Chance in ChanceIn.
		Entity Killer = null;
		ItemStack DropIterator = ItemStack.EMPTY;
		ItemStack Weapon = ItemStack.EMPTY;
		double LP = 0;
		double ChanceIn = 0;
		double Chance = 0;
		double CurioLevel = 0;
		if (!world.isClientSide()) {
			// HARD always converts the boarlin and NORMAL converts it half the time. On EASY or
			// PEACEFUL the code falls through to the loot branch.
			if ((damagesource.getEntity() != null && (damagesource.getEntity().getType()).is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:zombies"))))
					&& (world.getDifficulty() == Difficulty.HARD || (world.getDifficulty() == Difficulty.NORMAL && Math.random() < 0.5))) {
				if (world instanceof ServerLevel _level) {
					// create can return null; then nothing spawns, but the original is still
					// discarded below.
					Entity entityToSpawn = Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get().create(_level, null, BlockPos.containing(x, y, z), MobSpawnType.MOB_SUMMONED, false, false);
					if (entityToSpawn != null) {
						// The copied rotation set a few lines later overwrites this random yaw.
						entityToSpawn.setYRot(world.getRandom().nextFloat() * 360F);
						// A display name is carried over as a custom name only when it differs
						// from the default one.
						if (!entity.getDisplayName().getString().equals("Boarlin"))
							entityToSpawn.setCustomName(Component.literal(entity.getDisplayName().getString()));
						// A player target takes armor list indexes 0 to 3 as feet, legs, chest and
						// head. Any other living entity takes the matching equipment slots.
						if (entityToSpawn instanceof Player _player) {
							_player.getInventory().armor.set(0, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
							_player.getInventory().setChanged();
						} else if (entityToSpawn instanceof LivingEntity _living) {
							_living.setItemSlot(EquipmentSlot.FEET, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY);
						}
						if (entityToSpawn instanceof Player _player) {
							_player.getInventory().armor.set(1, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
							_player.getInventory().setChanged();
						} else if (entityToSpawn instanceof LivingEntity _living) {
							_living.setItemSlot(EquipmentSlot.LEGS, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY);
						}
						if (entityToSpawn instanceof Player _player) {
							_player.getInventory().armor.set(2, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
							_player.getInventory().setChanged();
						} else if (entityToSpawn instanceof LivingEntity _living) {
							_living.setItemSlot(EquipmentSlot.CHEST, entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY);
						}
						// The head slot always gets a new zombified head, not the boarlin's own
						// head item.
						if (entityToSpawn instanceof Player _player) {
							_player.getInventory().armor.set(3, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
							_player.getInventory().setChanged();
						} else if (entityToSpawn instanceof LivingEntity _living) {
							_living.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
						}
						// Current and previous rotations are both set so the new mob starts with
						// no interpolated turn.
						Entity _ent = entityToSpawn;
						_ent.setYRot(entity.getYRot());
						_ent.setXRot(entity.getXRot());
						_ent.setYBodyRot(_ent.getYRot());
						_ent.setYHeadRot(_ent.getYRot());
						_ent.yRotO = _ent.getYRot();
						_ent.xRotO = _ent.getXRot();
						if (_ent instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
						if (entityToSpawn instanceof LivingEntity _entity) {
							// Held items are copied and cut to a count of one, so the dying
							// boarlin's stacks are left as they were.
							ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						if (entityToSpawn instanceof LivingEntity _entity) {
							ItemStack _setstack = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
						_level.addFreshEntity(entityToSpawn);
					}
				}
				// Discarding means a converted boarlin goes through none of the loot rolls.
				if (!entity.level().isClientSide())
					entity.discard();
			} else if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
				if (!(entity instanceof LivingEntity _livEnt36 && _livEnt36.isBaby())) {
					if (damagesource.getEntity() != null) {
						// Credit goes to a source entity whose main-hand item is damageable.
						// Failing that, it goes to the entity stored under the LastHurtBy UUID if
						// that entity still exists in this level, then to the source entity. With
						// no source entity, it falls to the boarlin itself.
						if ((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isDamageableItem()) {
							Killer = damagesource.getEntity();
						} else if (new Object() {
							// A string that does not parse as a UUID makes UUID.fromString throw,
							// which is caught as null. A level that is not a ServerLevel also
							// gives null. The later copies of this helper behave the same way.
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _serverEntityStringUUID) {
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
							// The lookup runs a second time to fetch the entity once it is known
							// to be non-null.
							Killer = new Object() {
								Entity entityFromStringUUID(String uuid, LevelAccessor world) {
									if (world instanceof ServerLevel _serverEntityStringUUID) {
										try {
											return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
										} catch (Exception e) {
											return null;
										}
									}
									return null;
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
							}
							return null;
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
								}
								return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						Killer = entity;
					}
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " (" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + ") is a mob with Special Drops."),
									false);
					}
					// Base looting power comes from the credited entity and its main-hand item.
					LP = LootingPowerCalculationLootingProcedure.execute(world, Killer, Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
					// Positive luck multiplies LP by 1.1 plus 0.1 per point, so luck 1 gives ×1.2
					// and luck 3 gives ×1.4. Luck of zero or below leaves LP unchanged.
					if ((Killer instanceof LivingEntity _livingEntity60 && _livingEntity60.getAttributes().hasAttribute(Attributes.LUCK) ? _livingEntity60.getAttribute(Attributes.LUCK).getValue() : 0) > 0) {
						LP *= 1.1 + 0.1 * (Killer instanceof LivingEntity _livingEntity61 && _livingEntity61.getAttributes().hasAttribute(Attributes.LUCK) ? _livingEntity61.getAttribute(Attributes.LUCK).getValue() : 0);
					}
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Looting Power before classification bonuses was: " + LP), false);
					}
					// The greedy factor is cubed, so a factor of 1.2 multiplies LP by 1.728 before
					// the void factor is applied.
					LP = LP * Math.pow(LBGreedyProcedure.execute(Killer), 3) * LBVoidProcedure.execute(world, Killer);
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(entity.getDisplayName().getString()
									+ " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/boarlin/common/(cooked or uncooked) at an amount between 0 and " + Math.pow(1 + LP, 0.5) + " with 0 being unlikely"),
									false);
					}
					// The count is the floor of a draw from a lower bound of 0 or 1 up to
					// sqrt(1+LP). Mth.nextDouble returns the lower bound when it is not below the
					// upper. So at LP 0 the count is 0 or 1 with equal odds. At LP 3 the upper
					// bound is 2: a lower bound of 1 always gives 1, and 0 gives 0 or 1, so zero
					// items has a 1-in-4 chance.
					DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY,
							Math.floor(Mth.nextDouble(RandomSource.create(), Mth.nextInt(RandomSource.create(), 0, 1), Math.pow(1 + LP, 0.5))), "misc3llan3ous:drops/misc3llan3ous/boarlin/common");
					// Chance grows faster than ChanceIn, so once Chance passes ChanceIn the drop
					// is certain. At LP 0 Chance is 0 and no draw falls below it. At LP 1 the odds
					// are 2 in 23, about 8.7%.
					Chance = LP + Math.pow(LP, 2.1);
					ChanceIn = 22 + Math.pow(LP, 1.9);
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(entity.getDisplayName().getString()
									+ " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/boarlin/uncommon/(cooked or uncooked) with a chance of " + Chance + " in " + ChanceIn),
									false);
					}
					// The two draws are independent. The first only rules out an exact 0, and the
					// second decides the roll against Chance.
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
						if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
							if (Killer instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
						}
						DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY, 1,
								"misc3llan3ous:drops/misc3llan3ous/boarlin/uncommon");
					}
					// Head drops need something in the head slot; comparing with the empty stack's
					// item tests for air.
					if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						// At LP 0 the odds are 3 in 70.5, about 4.3%. At LP 2 they are 7 in 74.5,
						// about 9.4%.
						Chance = 3 + Math.pow(LP, 2);
						ChanceIn = 70.5 + Math.pow(LP, 2);
						if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
							if (Killer instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(entity.getDisplayName().getString()
										+ " can drop its head with a chance of " + Chance + " in " + ChanceIn + " or if killed by a charged creeper, but only if enabled in config"), false);
						}
						// Both this roll and the charged-creeper path below need BOARLIN_HEADS
						// enabled in the config.
						if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance && (boolean) Misc3SpecialDropsConfiguration.BOARLIN_HEADS.get()) {
							// The drop is a copy of the worn head with Curse of Vanishing removed,
							// so the enchantment does not carry over to the loot.
							DropIterator = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
							EnchantmentHelper.updateEnchantments(DropIterator, mutableEnchantments -> mutableEnchantments.removeIf(enchantment -> enchantment
									.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE))));
							if (world instanceof ServerLevel _level) {
								// The item appears at the death position and cannot be picked up
								// for 10 ticks.
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
								if (Killer instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
							}
						} else if (damagesource.getEntity() instanceof Creeper && (damagesource.getEntity() instanceof Creeper _creeper && _creeper.isPowered()) && (boolean) Misc3SpecialDropsConfiguration.BOARLIN_HEADS.get()) {
							// A charged creeper as the damage source entity gives the head
							// whatever LP is. This tests the damage source, not the resolved
							// Killer.
							DropIterator = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
							EnchantmentHelper.updateEnchantments(DropIterator, mutableEnchantments -> mutableEnchantments.removeIf(enchantment -> enchantment
									.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE))));
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
								entityToSpawn.setPickUpDelay(10);
								_level.addFreshEntity(entityToSpawn);
							}
							if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
								if (Killer instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
							}
						}
					}
					// The final LP, after all multipliers, is reported once all rolls are done.
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Looting Power was: " + LP), false);
					}
				}
			}
		}
	}
}
