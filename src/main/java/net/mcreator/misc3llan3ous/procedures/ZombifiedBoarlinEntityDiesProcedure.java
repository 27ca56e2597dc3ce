/*
 * Rolls the special loot for the dying entity on the server, when doMobLoot is on and the entity
 * is not a baby. It first settles on a killer. It then derives a looting power LP from the
 * killer's main-hand item, its luck attribute and a cubed factor from LBUndeadProcedure.
 * DropLootProcedure gets counts and loot tag names for a common drop and a chance-based uncommon
 * drop, and a worn head item may drop as a copy. A player killer is granted an advancement, and a
 * player whose display name is exactly Dev receives chat lines tracing each figure.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;

public class ZombifiedBoarlinEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Killer is non-null after every branch below: the damage source's entity, the entity
		// whose UUID is stored as LastHurtBy in the victim's persistent data, or the victim
		// itself.
		Entity Killer = null;
		double LP = 0;
		double ChanceIn = 0;
		double Chance = 0;
		ItemStack Weapon = ItemStack.EMPTY;
		ItemStack DropIterator = ItemStack.EMPTY;
		if (!world.isClientSide() && world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
			if (!((entity instanceof LivingEntity _livEnt && _livEnt.isBaby()))) {
				if ((damagesource.getEntity()) != null) {
					// A source entity holding a damageable main-hand item counts as the killer
					// directly. Otherwise a LastHurtBy UUID that resolves to a loaded entity wins,
					// with the source entity as fallback.
					if ((((damagesource.getEntity() instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)).isDamageableItem())) {
						Killer = damagesource.getEntity();
					} else if (new Object() {
						// Outside a ServerLevel, or when UUID.fromString throws on a string that
						// is not a UUID, this returns null and control moves to the next branch.
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel level) {
								try {
									return level.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						// The same lookup runs again to fetch the entity just found.
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel level) {
									try {
										return level.getEntity(UUID.fromString(uuid));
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
						if (world instanceof ServerLevel level) {
							try {
								return level.getEntity(UUID.fromString(uuid));
							} catch (Exception e) {
								return null;
							}
						}
						return null;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
					Killer = new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel level) {
								try {
									return level.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					// With no source entity and no resolvable LastHurtBy, the victim counts as its
					// own killer, so its own main-hand item and luck feed the looting math.
					Killer = entity;
				}
				if (Killer instanceof Player) {
					if (Killer instanceof ServerPlayer _player) {
						// Grants every remaining criterion at once; nothing happens if the
						// advancement is not loaded or is already done.
						AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:it_had_to_be_done"));
						if (_adv != null) {
							AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
							if (!_ap.isDone()) {
								for (String criteria : _ap.getRemainingCriteria())
									_player.getAdvancements().award(_adv, criteria);
							}
						}
					}
					if (Killer.getDisplayName().getString().equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(
										entity.getDisplayName().getString() + " (" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + ") is a mob with Special Drops."), false);
						}
					}
				}
				LP = LootingPowerCalculationLootingProcedure.execute(world, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY));
				// Positive luck scales LP by 1.1 plus a tenth of the luck, so luck 1 turns LP 3
				// into 3.6. Zero or negative luck, or no luck attribute, leaves LP unchanged.
				if (((Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0) > 0) {
					LP *= 1.1 + 0.1 * ((Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0);
				}
				if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Looting Power before classification bonuses was: " + LP), false);
					}
				}
				// Cubing the factor means 1.2 multiplies LP by 1.728, while 1 leaves it as is.
				LP *= Math.pow(LBUndeadProcedure.execute(world, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)), 3);
				if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(entity.getDisplayName().getString()
									+ " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/zombified_boarlin/common/(cooked or uncooked) at an amount between 0 and "
									+ Math.pow((1 + LP), 0.65) + " with 0 being unlikely"), false);
					}
				}
				// The count is the floor of a random double from a lower bound of 0 or 1
				// (Mth.nextInt is inclusive) up to (1 + LP)^0.65. Mth.nextDouble returns the lower
				// bound when it is not below the upper one, so LP 0 gives 0 or 1 at even odds. At
				// LP 3 the upper bound is about 2.46, giving 0 to 2.
				DropLootProcedure.execute(world, x, y, z, entity, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
						Math.floor(Mth.nextDouble(RandomSource.create(), Mth.nextInt(RandomSource.create(), 0, 1), Math.pow((1 + LP), 0.65))),
						"misc3llan3ous:drops/misc3llan3ous/zombified_boarlin/common");
				// The odds are about Chance in ChanceIn, capped at certainty. LP 0 gives Chance 0,
				// so nothing drops. LP 2 gives about 6.59 in 24.83, roughly 27%.
				Chance = LP + Math.pow(LP, 2.2);
				ChanceIn = 22 + Math.pow(LP, 1.5);
				if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/zombified_boarlin/uncommon/(cooked or uncooked) with a chance of "
									+ Chance + " in " + ChanceIn), false);
					}
				}
				// For non-negative LP, ChanceIn is at least 22, so the first draw fails only on an
				// exact 0; the second, independent draw decides the drop.
				if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance) {
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
						}
					}
					// The upper bound uses a square root instead of the 0.65 power, so at LP 3 the
					// bound is 2 and the count is 0 or 1.
					DropLootProcedure.execute(world, x, y, z, entity, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
							Math.floor(Mth.nextDouble(RandomSource.create(), Mth.nextInt(RandomSource.create(), 0, 1), Math.pow((1 + LP), 0.5))),
							"misc3llan3ous:drops/misc3llan3ous/zombified_boarlin/uncommon");
				}
				// Comparing against the item of ItemStack.EMPTY restricts the head drop to
				// entities with something in the head slot.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() != (ItemStack.EMPTY).getItem()) {
					// At LP 0 the head odds are 3 in 55, about 5.5%; LP 2 gives 7 in about 57.83.
					Chance = 3 + Math.pow(LP, 2);
					ChanceIn = 55 + Math.pow(LP, 1.5);
					if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(entity.getDisplayName().getString() + " can drop its head with a chance of " + Chance + " in " + ChanceIn
										+ " or if killed by a charged creeper, but only if enabled in config"), false);
						}
					}
					// The config flag is tested after the draws. With BOARLIN_HEADS off, control
					// reaches the charged-creeper branch, which needs the flag too, so no head
					// drops.
					if (Mth.nextDouble(RandomSource.create(), 0, ChanceIn) > 0 && Mth.nextDouble(RandomSource.create(), 0, ChanceIn) < Chance && (boolean) Misc3SpecialDropsConfiguration.BOARLIN_HEADS.get()) {
						// The worn stack is copied rather than dropped itself, and curse of
						// vanishing is removed from the copy before it spawns.
						DropIterator = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
						EnchantmentHelper.updateEnchantments(DropIterator, mutableEnchantments -> {
							mutableEnchantments.removeIf(enchantment -> enchantment.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE)));
						});
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
							// The item spawns at the death position and cannot be picked up for 10
							// ticks.
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
							{
								Entity _ent = Killer;
								if (_ent instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
							}
						}
					} else if ((damagesource.getEntity()) instanceof Creeper && ((damagesource.getEntity()) instanceof Creeper _creeper && _creeper.isPowered()) && (boolean) Misc3SpecialDropsConfiguration.BOARLIN_HEADS.get()) {
						// Reached when the roll failed but the source entity is a powered creeper
						// and the flag is on; the same copy without curse of vanishing is spawned.
						DropIterator = (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
						EnchantmentHelper.updateEnchantments(DropIterator, mutableEnchantments -> {
							mutableEnchantments.removeIf(enchantment -> enchantment.is(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE)));
						});
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, DropIterator);
							entityToSpawn.setPickUpDelay(10);
							_level.addFreshEntity(entityToSpawn);
						}
						if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
							{
								Entity _ent = Killer;
								if (_ent instanceof Player _player && !_player.level().isClientSide())
									_player.displayClientMessage(Component.literal("and the drop was successful :)"), false);
							}
						}
					}
				}
				// Reports the final LP after the luck and cubed-factor adjustments, the value
				// every roll above used.
				if (Killer instanceof Player && Killer.getDisplayName().getString().equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal("Looting Power was: " + LP), false);
					}
				}
			}
		}
	}
}
