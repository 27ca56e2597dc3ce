/*
 * Handles living-entity deaths for types in the misc3llan3ous:special_death_behavior tag. It works
 * out which entity gets credit for the kill, then runs up to three independent sections picked by
 * further type tags. The drops section passes the killer and its main-hand item to
 * SteelEyesProcedure. The sea and void sections add essence to an Empty Location Heart held alone
 * in the killer's off hand, and swap it for a finished heart once the capacity game rule is
 * reached. Killer is worked out again at the start of each section that runs.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class IronEyesProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// The position is only forwarded to SteelEyesProcedure; the essence sections read
			// nothing but the source and the dying entity.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getSource(), event.getEntity());
		}
	}

	/**
	 * Entry point for callers that have no event; it forwards a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		execute(null, world, x, y, z, damagesource, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		// Both values are used without further checks below, so a missing source or entity ends
		// processing before any section runs.
		if (damagesource == null || entity == null)
			return;
		// Shared by all three sections and reassigned in each one that runs; every branch ends by
		// assigning it, and the last fallback is the dying entity, so no section leaves it null.
		Entity Killer = null;
		// Every later section is nested inside this check, so a type outside this tag gets no
		// drops and no essence even if it carries the other tags.
		if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:special_death_behavior")))) {
			// Needs the doMobLoot rule and the special_drops tag. Undead types then always pass,
			// while other types must be neither babies nor tamed. Example: a baby in the undead
			// tag passes, but a tamed animal outside it does not.
			if (world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT) && entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:special_drops"))) && (entity.getType().is(EntityTypeTags.UNDEAD)
					|| !((entity instanceof LivingEntity _livEnt ? _livEnt.isBaby() : false) || (entity instanceof TamableAnimal _tamEnt ? _tamEnt.isTame() : false)))) {
				// Killer: the attacker if it holds a damageable item, otherwise the entity stored in "LastHurtBy", falling back to the attacker or the entity itself
				if (damagesource.getEntity() != null) {
					// isDamageableItem holds only for stacks that can take durability damage, so
					// an attacker holding a block or nothing falls through to the LastHurtBy
					// lookup.
					if ((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).isDamageableItem()) {
						Killer = damagesource.getEntity();
					} else if (new Object() {
						// Resolves a stored UUID string to a loaded entity, and only on a
						// ServerLevel. If UUID.fromString cannot parse the string, it throws
						// inside the try and the result is null; an entity that is not loaded also
						// gives null.
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						// Repeats the lookup made in the test above instead of reusing its result.
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _serverEntityStringUUID)
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								else
									return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						// The attacker's item does not count and no LastHurtBy entity resolves, so
						// credit still goes to the attacker.
						Killer = damagesource.getEntity();
					}
				} else if (new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID)
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						else
							return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
					// The source has no attacking entity, as with environmental damage, so credit
					// goes to the entity recorded under LastHurtBy.
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					// With no attacker and no resolvable LastHurtBy, the dying entity credits
					// itself, and its own main-hand item is passed on.
					Killer = entity;
				}
				// A Killer that is not a LivingEntity has no hands, so ItemStack.EMPTY is passed
				// as the item.
				SteelEyesProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY);
			}
			// Sea section: entered for types in either aquatic tag, without the loot rule or the
			// baby and tame checks of the drops section.
			if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:aquatic"))) || entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_aquatic")))) {
				if (damagesource.getEntity() != null) {
					// Unlike the drops section, any non-air main-hand item counts, so an attacker
					// holding a block is credited directly. Only an empty hand or a non-living
					// attacker falls back to LastHurtBy.
					if ((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						Killer = damagesource.getEntity();
					} else if (new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _serverEntityStringUUID)
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								else
									return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						Killer = damagesource.getEntity();
					}
				} else if (new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID)
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						else
							return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					Killer = entity;
				}
				// Only the killer's off hand is checked; a heart in the main hand or the inventory
				// gains nothing.
				if ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()) {
					// Essence is written to the whole stack, so it is added only when the stack
					// holds exactly one heart. Larger stacks get the message in the else branch
					// instead.
					if ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getCount() == 1) {
						// Rewards go to the first match: an Elder Guardian adds 200, a type in
						// extra_essence/sea adds 5, and any other aquatic kill adds 1.
						if (entity instanceof ElderGuardian) {
							String _tagName = "SeaEssence";
							// getDouble returns 0 for a missing key, so a fresh heart starts from
							// zero. Example: a heart at 198 that sees an Elder Guardian die is
							// written back as 398.
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") + 200;
							// CustomData.update edits the component on the stack returned by
							// getOffhandItem, so the held heart itself is what changes.
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:extra_essence/sea")))) {
							String _tagName = "SeaEssence";
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") + 5;
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						} else {
							String _tagName = "SeaEssence";
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") + 1;
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						}
						// Compares the stored double with the MISC_3_LOCATION_HEART_CAPACITY
						// integer rule. Example: with capacity 100, a heart at 99 that gains 1
						// reaches 100 and converts on this kill.
						if (((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("SeaEssence") >= world.getLevelData().getGameRules()
								.getInt(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY) && Killer instanceof LivingEntity _entity) {
							// The replacement is a fresh single Heart of the Sea, so the
							// SeaEssence and any VoidEssence stored on the old stack are lost with
							// the swap.
							ItemStack _setstack = new ItemStack(Items.HEART_OF_THE_SEA).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							// Marks the player's inventory as changed after the direct hand swap.
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						// Runs only on the server and only for player killers; a mob killer
						// holding several hearts is skipped without notice. A false overlay flag
						// sends the text to chat.
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Only one Empty Location Heart at a time can absorb essence. Holding multiple accomplishes nothing."), false);
					}
				}
			}
			// Void section: uses the same killer rules as the sea section but is gated by the
			// d3t:void tag. A type in both tags runs both sections and can add both essences to
			// one heart in the same death.
			if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:void")))) {
				if (damagesource.getEntity() != null) {
					if ((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() != ItemStack.EMPTY.getItem()) {
						Killer = damagesource.getEntity();
					} else if (new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _serverEntityStringUUID)
									try {
										return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								else
									return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						Killer = damagesource.getEntity();
					}
				} else if (new Object() {
					Entity entityFromStringUUID(String uuid, LevelAccessor world) {
						if (world instanceof ServerLevel _serverEntityStringUUID)
							try {
								return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						else
							return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _serverEntityStringUUID)
								try {
									return _serverEntityStringUUID.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							else
								return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					Killer = entity;
				}
				if ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == Misc3llan3ousModItems.EMPTY_LOCATION_HEART.get()) {
					if ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getCount() == 1) {
						// The tiers mirror the sea section: the Ender Dragon is worth 500, the
						// extra_essence/void tag 5, and any other void kill 1. The total is kept
						// under VoidEssence, apart from SeaEssence.
						if (entity instanceof EnderDragon) {
							String _tagName = "VoidEssence";
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence") + 500;
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						} else if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:extra_essence/void")))) {
							String _tagName = "VoidEssence";
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence") + 5;
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						} else {
							String _tagName = "VoidEssence";
							double _tagValue = ((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence") + 1;
							CustomData.update(DataComponents.CUSTOM_DATA, (Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY), tag -> tag.putDouble(_tagName, _tagValue));
						}
						// Each essence key is checked against the same capacity on its own. With
						// capacity 100, a heart holding 60 sea and 60 void essence converts to
						// neither.
						if (((Killer instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("VoidEssence") >= world.getLevelData().getGameRules()
								.getInt(Misc3llan3ousModGameRules.MISC_3_LOCATION_HEART_CAPACITY) && Killer instanceof LivingEntity _entity) {
							// Converts to the mod's void heart; as in the sea branch, all custom
							// data on the old stack is lost.
							ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.HEART_OF_THE_VOID.get()).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else {
						if (Killer instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Only one Empty Location Heart at a time can absorb essence. Holding multiple accomplishes nothing."), false);
					}
				}
			}
		}
	}
}
