/*
 * Equips a newly spawned mob on the server with a random weapon, body armor and a head item, using
 * its health as a temporary tier roll. It may first switch a ZombifiedBoarlinEntity's weapon
 * preference to "axe". It then sets health to a skewed random number from 1 to 25 and branches on
 * whether the mob's own level is the Nether. In each dimension the preference picks a sword, axe
 * or ranged table, and health bands pick low, mid or top gear, with the top band adding
 * enchantments and optional simplysteel items. Boots and leggings are rolled separately, the
 * chestplate only after the leggings roll passes, and the head slot is filled without any roll.
 * Health is set to 25 at the end, so the health roll must come before every getHealth read.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModItems;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.ModList;

/**
 * Holds only a static entry point and no instance state, so everything shared between steps lives
 * in locals or in the entity itself.
 */
public class ZombifiedBoarlinOnInitialEntitySpawnProcedure {
	/**
	 * Expects to run once, when the entity first spawns; world supplies the random source, the
	 * registries and the client/server side. A null entity returns at once, and on the client
	 * nothing happens. A non-living entity passes through without effect, because every write is
	 * guarded by an instanceof LivingEntity or Player test. A Player receiver gets its inventory
	 * armor list written and marked changed; any other living entity uses equipment slots.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Scratch stack shared by every top-band pick below. The weapon, boots, leggings and
		// chestplate picks each assign it before reading it, so a value chosen for one slot never
		// reaches another slot. It stays EMPTY until a top-band or ranged branch assigns it.
		ItemStack GearIterator = ItemStack.EMPTY;
		// Spawn gear is decided only on the server side; on the client neither health nor
		// equipment is touched here.
		if (!world.isClientSide()) {
			// Roughly a one-in-three chance, the literal being 1/3 widened from float, forces the
			// axe table. Only a ZombifiedBoarlinEntity is written. In the other two thirds the
			// preference keeps whatever value its entity data already holds, and that value then
			// selects the sword, axe or ranged table below.
			if (Math.random() < 0.3333333432674408) {
				if (entity instanceof ZombifiedBoarlinEntity _datEntSetS)
					_datEntSetS.getEntityData().set(ZombifiedBoarlinEntity.DATA_WeaponPreference, ("axe"));
			}
			// Draws health as a nested roll. The inner Mth.nextInt picks an upper bound b from 1
			// to 25, and the outer one picks from 1 to b, both ends inclusive. Low values
			// dominate: an inner 1 forces health 1, and health 25 needs both draws to hit 25, a 1
			// in 625 chance. Summing over b gives about 71.5% for health below 10, about 3.6% for
			// 20 or more and about 1% for 23 or more. Each call builds a fresh RandomSource
			// instead of using the world's random.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(Mth.nextInt(RandomSource.create(), 1, Mth.nextInt(RandomSource.create(), 1, 25)));
			// Branches on the dimension of the entity's own level, compared by its full resource
			// location string, and not on the world argument. Any other dimension, modded ones
			// included, takes the second branch. That branch has the same structure but swaps
			// golden mid-band weapons for iron ones.
			if (entity.level().dimension().location().toString().equals("minecraft:the_nether")) {
				// The "" + concatenation turns the entity data value into a String so equals can
				// compare it with the literal preference names.
				if (("" + (entity instanceof ZombifiedBoarlinEntity _datEntGetS ? _datEntGetS.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference) : "")).equals("sword")) {
					// Weapon bands are health 1–9, 10–19 and 20–25. The -1 fallback for a
					// non-living entity lands in the lowest band, where the inner instanceof check
					// then does nothing.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							// Low band gives a single stone sword, with no further randomness. The
							// copy with setCount(1) gives the hand its own one-item stack.
							ItemStack _setstack = new ItemStack(Items.STONE_SWORD).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							// Only a Player has an inventory to mark changed. For other mobs,
							// setItemInHand alone updates the held item.
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Mid band (health 10–19): a 1/6 chance of a stone sword. It is checked
						// before the mod test, so it applies whether or not simplysteel is loaded.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.STONE_SWORD).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else if (ModList.get().isLoaded("simplysteel")) {
							if (Math.random() < 0.1666666716337204) {
								if (entity instanceof LivingEntity _entity) {
									// Nether mid-band steel sword. The non-Nether table uses the
									// same 5/36 share for it.
									ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get()).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									// The most common Nether mid-band result when simplysteel is
									// loaded. The non-Nether branch hands out the iron boarlin
									// sword in this spot instead.
									ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get()).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// Reached when simplysteel is absent, so the Nether mid band then
							// yields only stone or golden swords.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_GOLDEN_SWORD.get()).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// Top band (health 20–25) first fixes the base sword in GearIterator and
						// only then decides on enchanting. With simplysteel the split is 1/6 iron
						// and 5/6 steel; without it the base is always the iron boarlin sword.
						if (ModList.get().isLoaded("simplysteel")) {
							if (Math.random() < 0.1666666716337204) {
								GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get());
							} else {
								GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get());
							}
						} else {
							GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get());
						}
						// Enchanting needs both an 8/9 roll and health 23–25, so health 20–22
						// always ends with the plain base sword. The random draw comes first in
						// the && and is consumed even when the health test fails. Given health
						// 23–25, the chance of enchanting is 8/9 ≈ 88.9%.
						if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
							// First enchant option, taken a third of the time: level 25, drawn
							// from every holder in the enchantment registry rather than only those
							// in the enchanting table tag. Enchantments outside that tag can
							// therefore appear.
							if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									// enchantItem takes the world's random source, the item, an
									// enchanting level and a stream of candidate enchantments. The
									// unchecked map only retypes each registry holder to fit that
									// parameter.
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// Reached for health 20–22 or a failed 8/9 roll; the mob holds the
							// unenchanted base sword.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = (GearIterator).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					}
				} else if (("" + (entity instanceof ZombifiedBoarlinEntity _datEntGetS ? _datEntGetS.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference) : ""))
						.equals("axe")) {
					// Axe table, chosen when the preference reads "axe", whether set by the
					// one-in-three roll on this spawn or already stored. Health below 10 gives a
					// plain stone axe.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.STONE_AXE).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Axe mid band: 1/6 stone, otherwise 5/6 golden axe. Unlike the sword
						// table, this band has no simplysteel option.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.STONE_AXE).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								// The Nether mid-band axe is golden; the non-Nether table gives an
								// iron axe here.
								ItemStack _setstack = new ItemStack(Items.GOLDEN_AXE).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// Top-band base axe: with simplysteel loaded, the steel axe is looked up
						// by name in the item registry; otherwise it is a golden axe. Unlike the
						// sword table, no item from Misc3llan3ousModItems is used here.
						if (ModList.get().isLoaded("simplysteel")) {
							GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_axe")));
						} else {
							GearIterator = new ItemStack(Items.GOLDEN_AXE);
						}
						// Same enchant gate as the swords: an 8/9 roll together with health 23–25.
						if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
							// Level 25 over the full enchantment registry, for a third of
							// enchanted axes.
							if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// Without enchanting, the plain base axe is equipped only 5/6 of the
							// time; in the other 1/6 the main hand is left as it was. Worked
							// example: at health 21 the gate fails, so the axe appears with
							// probability 5/6 ≈ 83%. At health 24 it is enchanted 8/9 of the time,
							// plain 1/9 × 5/6 ≈ 9.3%, and missing about 1.9%.
							if (Math.random() < 0.8333333134651184) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = (GearIterator).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						}
					}
				} else {
					// This is any preference other than "sword" or "axe", including "" for other
					// entity types. These spawns get a bow or crossbow in the low tiers and a
					// crossbow, usually enchanted, at the top.
					GearIterator = new ItemStack(Items.CROSSBOW);
					// Ranged low band: a plain bow, the result for most ranged spawns given how
					// the health roll is skewed.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.BOW).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Ranged mid band: 1/6 bow, otherwise 5/6 crossbow.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.BOW).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.CROSSBOW).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
						// The enchant gate sits in the else-if condition itself, so health 20–22
						// and failed 8/9 rolls both drop to the plain crossbow in the final else.
						// Inside the gate the split matches the melee tables: 1/3 level 25 from
						// the whole registry, 2/9 level 30 and 4/9 level 20 from the table tag.
						if (Math.random() < 0.3333333432674408) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else if (Math.random() < 0.3333333432674408) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
												.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
												.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// Plain crossbow for health 20–22 or a failed roll; the count is forced to
						// 1 as for every held item here.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (GearIterator).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
				}
				// Boots are rolled on their own with a 0.6 chance; on a miss the feet slot is left
				// untouched. Armor uses its own health bands (below 15, 15–21 and 22–25), which
				// differ from the weapon bands.
				if (Math.random() < 0.6000000238418579) {
					// Low boots: 5/6 leather, 1/6 chainmail.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
						if (Math.random() < 0.8333333134651184) {
							{
								// For a Player, writes index 0 of the inventory armor list, the
								// feet entry, and marks the inventory changed; any other living
								// entity gets the FEET equipment slot. Every armor write below
								// follows this pattern, with index 1 for legs, 2 for chest and 3
								// for head.
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.LEATHER_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.LEATHER_BOOTS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.CHAINMAIL_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.CHAINMAIL_BOOTS));
								}
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
						// Mid boots: 5/6 chainmail, 1/6 iron.
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.CHAINMAIL_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.CHAINMAIL_BOOTS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.IRON_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
								}
							}
						}
					} else {
						// Top boots (health 22–25): 1/6 diamond, or steel boots when simplysteel
						// is loaded. The remaining 5/6 split evenly, giving 5/12 leather and 5/12
						// golden, so top-band boots are most often leather or golden.
						if (Math.random() < 0.1666666716337204) {
							if (ModList.get().isLoaded("simplysteel")) {
								// Steel boots come from the item registry by name, so the diamond
								// test below does not match them.
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_boots")));
							} else {
								GearIterator = new ItemStack(Items.DIAMOND_BOOTS);
							}
						} else if (Math.random() < 0.5) {
							GearIterator = new ItemStack(Items.LEATHER_BOOTS);
						} else {
							GearIterator = new ItemStack(Items.GOLDEN_BOOTS);
						}
						// Nine in ten top-band boots are enchanted; the final else equips the
						// other tenth without enchantments.
						if (Math.random() < 0.8999999761581421) {
							// Diamond boots follow their own levels. Any other base, including
							// steel, leather and golden boots, takes the 1/3 / 2/3 split further
							// down.
							if ((GearIterator).getItem() == Items.DIAMOND_BOOTS) {
								// Health of exactly 25, a 1 in 625 roll, gives level 20 from the
								// whole registry; any other top-band health gives level 14 from
								// the enchanting table tag. Diamond boots therefore get lower
								// levels than the cheaper bases.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							} else {
								// Non-diamond boots: 1/3 level 22 over the whole registry, else
								// level 28 from the table tag. For example, enchanted golden boots
								// reach level 28 two times in three.
								if (Math.random() < 0.3333333432674408) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							}
						} else {
							{
								// The unenchanted tenth: GearIterator goes into the slot as it is,
								// and it is assigned a new stack before its next use.
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, GearIterator);
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, (GearIterator));
								}
							}
						}
					}
				}
				// Leggings get their own 0.6 roll. The chestplate roll sits inside this block, so
				// a mob that misses this roll gets no chestplate from this method.
				if (Math.random() < 0.6000000238418579) {
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
						// Low leggings: 5/6 leather, 1/6 chainmail, matching the boots table.
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.LEATHER_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.LEATHER_LEGGINGS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.CHAINMAIL_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CHAINMAIL_LEGGINGS));
								}
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
						// Mid leggings: 5/6 chainmail, 1/6 iron.
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.CHAINMAIL_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CHAINMAIL_LEGGINGS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.IRON_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
								}
							}
						}
					} else {
						// Top-tier leggings: 1/4 diamond, or steel with simplysteel loaded. Then
						// 0.75 × 29/30 ≈ 72.5% iron. The last ≈ 2.5% is a random item from the
						// c:armors/leggings tag with Curse of Vanishing.
						if (Math.random() < 0.25) {
							// Only the non-steel case produces diamond leggings, and only those
							// reach the diamond-specific enchant levels below.
							if (ModList.get().isLoaded("simplysteel")) {
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_leggings")));
							} else {
								GearIterator = new ItemStack(Items.DIAMOND_LEGGINGS);
							}
						} else if (Math.random() < 0.9666666388511658) {
							GearIterator = new ItemStack(Items.IRON_LEGGINGS);
						} else {
							// Picks a random member of the c:armors/leggings item tag with a fresh
							// RandomSource. getOrCreateTag yields a tag even if none was
							// registered, and an empty tag makes the holder fall back to air.
							GearIterator = new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("c:armors/leggings"))).getRandomElement(RandomSource.create())
									.orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
							(GearIterator).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
						}
						// Top leggings are enchanted with probability 4/7 ≈ 57%, a lower share
						// than the 9/10 for boots; the other 3/7 are equipped plain.
						if (Math.random() < 0.5714285969734192) {
							// Only diamond leggings take the diamond levels. Iron, steel and
							// tag-picked leggings take the second path, unless the tag pick itself
							// is diamond leggings.
							if ((GearIterator).getItem() == Items.DIAMOND_LEGGINGS) {
								// Health 25 gives level 20 from the whole registry; otherwise
								// level 14 from the table tag, as for diamond boots.
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							} else {
								// Other leggings: 1/3 level 22 from the whole registry, 2/3 level
								// 28 from the table tag. A tag-picked item already carries Curse
								// of Vanishing before enchantItem adds more.
								if (Math.random() < 0.3333333432674408) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							}
						} else {
							{
								// Plain leggings for the 3/7 miss; a tag-picked item keeps only
								// its Curse of Vanishing.
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, GearIterator);
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, (GearIterator));
								}
							}
						}
					}
					// Chestplate roll, reached only after the leggings roll passed: overall 0.6 ×
					// 0.6 = 0.36 per spawn, independent of the boots result. The chest tables
					// mirror the leggings tables item for item.
					if (Math.random() < 0.6000000238418579) {
						// Low chest: 5/6 leather, 1/6 chainmail.
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
							if (Math.random() < 0.8333333134651184) {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.LEATHER_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.LEATHER_CHESTPLATE));
									}
								}
							} else {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
									}
								}
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
							// Mid chest: 5/6 chainmail, 1/6 iron.
							if (Math.random() < 0.8333333134651184) {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
									}
								}
							} else {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.IRON_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
									}
								}
							}
						} else {
							// Top chest: 1/4 diamond or steel, 0.75 × 29/30 ≈ 72.5% iron, and
							// about 2.5% a cursed pick from the c:armors/chestplates tag.
							if (Math.random() < 0.25) {
								if (ModList.get().isLoaded("simplysteel")) {
									GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_chestplate")));
								} else {
									GearIterator = new ItemStack(Items.DIAMOND_CHESTPLATE);
								}
							} else if (Math.random() < 0.9666666388511658) {
								GearIterator = new ItemStack(Items.IRON_CHESTPLATE);
							} else {
								// Same fallback to air as the leggings tag pick; the resulting
								// stack then gets Curse of Vanishing at level 1.
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("c:armors/chestplates")))
										.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
								(GearIterator).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
							}
							// The same 4/7 enchant share as leggings; the other 3/7 stay plain.
							if (Math.random() < 0.5714285969734192) {
								// A diamond chestplate at health 25 gets level 20 from the whole
								// registry; at 22–24 it gets level 14 from the table tag.
								if ((GearIterator).getItem() == Items.DIAMOND_CHESTPLATE) {
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
														world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											}
										}
									} else {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											}
										}
									}
								} else {
									// Other chestplates: 1/3 level 22 from the whole registry,
									// otherwise level 28 from the tag.
									if (Math.random() < 0.3333333432674408) {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											}
										}
									} else {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											}
										}
									}
								}
							} else {
								{
									// Unenchanted chestplate for the remaining 3/7.
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, GearIterator);
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, (GearIterator));
									}
								}
							}
						}
					}
				}
				{
					// The head slot gets BOARLIN_HEAD_ZOMBIFIED for every living entity that
					// reaches this point, with no roll and no health band. It replaces whatever
					// the head slot held before.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						// Index 3 of a Player's armor list is the head entry.
						_player.getInventory().armor.set(3, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity) {
						_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
					}
				}
			} else {
				// Non-Nether weapon tables. Their structure matches the Nether branch. The
				// differences are the iron boarlin sword instead of the golden one in the sword
				// mid band, and the iron axe instead of the golden axe in the axe mid and top
				// bands.
				if (("" + (entity instanceof ZombifiedBoarlinEntity _datEntGetS ? _datEntGetS.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference) : ""))
						.equals("sword")) {
					// Sword low band: a stone sword only.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.STONE_SWORD).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Mid band: a 1/6 chance of a stone sword, decided before the mod check.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.STONE_SWORD).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else if (ModList.get().isLoaded("simplysteel")) {
							if (Math.random() < 0.1666666716337204) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get()).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get()).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// Without simplysteel, every mid-band spawn that missed the stone
							// sword gets the iron boarlin sword.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get()).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// The top-band base sword matches the Nether: 1/6 iron and 5/6 steel with
						// simplysteel loaded, iron alone without it.
						if (ModList.get().isLoaded("simplysteel")) {
							if (Math.random() < 0.1666666716337204) {
								GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get());
							} else {
								GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_STEEL_SWORD.get());
							}
						} else {
							GearIterator = new ItemStack(Misc3llan3ousModItems.BOARLIN_IRON_SWORD.get());
						}
						// Enchant gate: 8/9 together with health 23–25. Levels are 25 from the
						// whole registry (1/3), 30 from the table tag (2/9) and 20 from the table
						// tag (4/9).
						if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
							if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// Health 20–22 or a failed roll: the plain base sword.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = (GearIterator).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					}
				} else if (("" + (entity instanceof ZombifiedBoarlinEntity _datEntGetS ? _datEntGetS.getEntityData().get(ZombifiedBoarlinEntity.DATA_WeaponPreference) : ""))
						.equals("axe")) {
					// Axe low band: a stone axe.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.STONE_AXE).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Mid band: 1/6 stone, otherwise an iron axe rather than the Nether's
						// golden one.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.STONE_AXE).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.IRON_AXE).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// Top-band base: the steel axe by registry name with simplysteel loaded,
						// an iron axe otherwise.
						if (ModList.get().isLoaded("simplysteel")) {
							GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_axe")));
						} else {
							GearIterator = new ItemStack(Items.IRON_AXE);
						}
						// The same three-way enchant split as the swords once the 8/9 roll and
						// health 23–25 both hold.
						if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
							if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else if (Math.random() < 0.3333333432674408) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							} else {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
											world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
													.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
											.copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						} else {
							// As in the Nether, the plain axe is equipped only 5/6 of the time;
							// the remaining 1/6 leaves the main hand unchanged.
							if (Math.random() < 0.8333333134651184) {
								if (entity instanceof LivingEntity _entity) {
									ItemStack _setstack = (GearIterator).copy();
									_setstack.setCount(1);
									_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
									if (_entity instanceof Player _player)
										_player.getInventory().setChanged();
								}
							}
						}
					}
				} else {
					// The top-tier ranged weapon is a crossbow, as in the Nether.
					GearIterator = new ItemStack(Items.CROSSBOW);
					// Health 1–9 gets a bow, which is about 71.5% of spawns given the health roll.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 10) {
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = new ItemStack(Items.BOW).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 20) {
						// Health 10–19: 1/6 bow, 5/6 crossbow.
						if (Math.random() < 0.1666666716337204) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.BOW).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.CROSSBOW).copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else if (Math.random() < 0.8888888955116272 && (entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 22) {
						// Enchanted crossbow for health 23–25 with the 8/9 roll: 1/3 level 25 from
						// the whole registry, then 2/9 level 30 and 4/9 level 20 from the table
						// tag.
						if (Math.random() < 0.3333333432674408) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 25,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e))
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else if (Math.random() < 0.3333333432674408) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 30,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
												.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						} else {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
										world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT)
												.getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream())
										.copy();
								_setstack.setCount(1);
								_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.getInventory().setChanged();
							}
						}
					} else {
						// Health 20–22 or a failed 8/9 roll keeps the crossbow unenchanted.
						if (entity instanceof LivingEntity _entity) {
							ItemStack _setstack = (GearIterator).copy();
							_setstack.setCount(1);
							_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
							if (_entity instanceof Player _player)
								_player.getInventory().setChanged();
						}
					}
				}
				// From here on the armor uses the same 0.6 rolls and tables as the Nether branch;
				// only the weapons differ between the two dimensions.
				if (Math.random() < 0.6000000238418579) {
					// Below 15: 5/6 leather boots, otherwise chainmail.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.LEATHER_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.LEATHER_BOOTS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.CHAINMAIL_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.CHAINMAIL_BOOTS));
								}
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
						// Health 15–21: 5/6 chainmail boots, otherwise iron.
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.CHAINMAIL_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.CHAINMAIL_BOOTS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, new ItemStack(Items.IRON_BOOTS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, new ItemStack(Items.IRON_BOOTS));
								}
							}
						}
					} else {
						// Health 22–25: 1/6 diamond or steel, 5/12 leather, 5/12 golden.
						if (Math.random() < 0.1666666716337204) {
							if (ModList.get().isLoaded("simplysteel")) {
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_boots")));
							} else {
								GearIterator = new ItemStack(Items.DIAMOND_BOOTS);
							}
						} else if (Math.random() < 0.5) {
							GearIterator = new ItemStack(Items.LEATHER_BOOTS);
						} else {
							GearIterator = new ItemStack(Items.GOLDEN_BOOTS);
						}
						// Nine tenths are enchanted. Diamond boots get level 20 at health 25 or
						// level 14 otherwise; any other base gets level 22 or 28.
						if (Math.random() < 0.8999999761581421) {
							if ((GearIterator).getItem() == Items.DIAMOND_BOOTS) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							} else {
								// Non-diamond boots: one in three at level 22 from every
								// registered enchantment, otherwise level 28 from the table tag.
								if (Math.random() < 0.3333333432674408) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(0, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.FEET, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							}
						} else {
							{
								// The unenchanted tenth of top-band boots.
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(0, GearIterator);
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.FEET, (GearIterator));
								}
							}
						}
					}
				}
				// Leggings 0.6 roll; the chestplate roll is nested inside it again, which gives
				// chestplates 36% overall.
				if (Math.random() < 0.6000000238418579) {
					// Below 15: 5/6 leather leggings, otherwise chainmail.
					if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.LEATHER_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.LEATHER_LEGGINGS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.CHAINMAIL_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CHAINMAIL_LEGGINGS));
								}
							}
						}
					} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
						// Health 15–21: 5/6 chainmail leggings, otherwise iron.
						if (Math.random() < 0.8333333134651184) {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.CHAINMAIL_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.CHAINMAIL_LEGGINGS));
								}
							}
						} else {
							{
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, new ItemStack(Items.IRON_LEGGINGS));
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, new ItemStack(Items.IRON_LEGGINGS));
								}
							}
						}
					} else {
						// Top leggings: 1/4 diamond or steel. The else-if draws a second random
						// number, so iron covers 0.75 × 29/30 of all top-band leggings.
						if (Math.random() < 0.25) {
							if (ModList.get().isLoaded("simplysteel")) {
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_leggings")));
							} else {
								GearIterator = new ItemStack(Items.DIAMOND_LEGGINGS);
							}
						} else if (Math.random() < 0.9666666388511658) {
							GearIterator = new ItemStack(Items.IRON_LEGGINGS);
						} else {
							// The tagged leggings and chestplate picks both use the c namespace.
							// Each picks from a fresh RandomSource, and each result gets Curse of
							// Vanishing at level 1.
							GearIterator = new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("c:armors/leggings")))
									.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
							(GearIterator).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
						}
						// 4/7 enchanted, 3/7 equipped plain.
						if (Math.random() < 0.5714285969734192) {
							// Diamond leggings: level 20 from the whole registry at health 25,
							// otherwise level 14 from the tag.
							if ((GearIterator).getItem() == Items.DIAMOND_LEGGINGS) {
								if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							} else {
								// Iron, steel or tag-picked leggings: 1/3 level 22, 2/3 level 28.
								if (Math.random() < 0.3333333432674408) {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22,
													world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS,
													EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
															.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
										}
									}
								} else {
									{
										Entity _ent = entity;
										if (_ent instanceof Player _player) {
											_player.getInventory().armor.set(1, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											_player.getInventory().setChanged();
										} else if (_ent instanceof LivingEntity _entity) {
											_entity.setItemSlot(EquipmentSlot.LEGS, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
													.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
										}
									}
								}
							}
						} else {
							{
								// Plain leggings for the 3/7 that skip enchanting.
								Entity _ent = entity;
								if (_ent instanceof Player _player) {
									_player.getInventory().armor.set(1, GearIterator);
									_player.getInventory().setChanged();
								} else if (_ent instanceof LivingEntity _entity) {
									_entity.setItemSlot(EquipmentSlot.LEGS, (GearIterator));
								}
							}
						}
					}
					// The chestplate roll sits inside the leggings block, so a chestplate from
					// this method means the leggings roll has already passed.
					if (Math.random() < 0.6000000238418579) {
						if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 15) {
							if (Math.random() < 0.8333333134651184) {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.LEATHER_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.LEATHER_CHESTPLATE));
									}
								}
							} else {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
									}
								}
							}
						} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) < 22) {
							if (Math.random() < 0.8333333134651184) {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.CHAINMAIL_CHESTPLATE));
									}
								}
							} else {
								{
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, new ItemStack(Items.IRON_CHESTPLATE));
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
									}
								}
							}
						} else {
							// Top chest: 1/4 diamond or steel, then iron for 29/30 of the rest,
							// otherwise the cursed tag pick.
							if (Math.random() < 0.25) {
								if (ModList.get().isLoaded("simplysteel")) {
									GearIterator = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("simplysteel:steel_chestplate")));
								} else {
									GearIterator = new ItemStack(Items.DIAMOND_CHESTPLATE);
								}
							} else if (Math.random() < 0.9666666388511658) {
								GearIterator = new ItemStack(Items.IRON_CHESTPLATE);
							} else {
								// Picks a random member of c:armors/chestplates, or air when the
								// tag is empty, and curses the stack with vanishing.
								GearIterator = new ItemStack(BuiltInRegistries.ITEM.getOrCreateTag(ItemTags.create(ResourceLocation.parse("c:armors/chestplates")))
										.getRandomElement(RandomSource.create()).orElseGet(() -> BuiltInRegistries.ITEM.wrapAsHolder(Items.AIR)).value());
								(GearIterator).enchant(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.VANISHING_CURSE), 1);
							}
							// 4/7 enchanted, as for leggings.
							if (Math.random() < 0.5714285969734192) {
								// Diamond chestplates use levels 20 and 14, chosen by whether
								// health is exactly 25.
								if ((GearIterator).getItem() == Items.DIAMOND_CHESTPLATE) {
									if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) == 25) {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20,
														world.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 20, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											}
										}
									} else {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 14, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											}
										}
									}
								} else {
									// Other chestplates: 1/3 level 22 from the whole registry,
									// otherwise level 28 from the table tag.
									if (Math.random() < 0.3333333432674408) {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 22, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).holders().map(e -> (Holder<Enchantment>) e)));
											}
										}
									} else {
										{
											Entity _ent = entity;
											if (_ent instanceof Player _player) {
												_player.getInventory().armor.set(2, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
												_player.getInventory().setChanged();
											} else if (_ent instanceof LivingEntity _entity) {
												_entity.setItemSlot(EquipmentSlot.CHEST, EnchantmentHelper.enchantItem(world.getRandom(), GearIterator, 28, world.registryAccess()
														.registryOrThrow(net.minecraft.core.registries.Registries.ENCHANTMENT).getTag(net.minecraft.tags.EnchantmentTags.IN_ENCHANTING_TABLE).get().stream()));
											}
										}
									}
								}
							} else {
								{
									// Unenchanted chestplate for the 3/7 miss.
									Entity _ent = entity;
									if (_ent instanceof Player _player) {
										_player.getInventory().armor.set(2, GearIterator);
										_player.getInventory().setChanged();
									} else if (_ent instanceof LivingEntity _entity) {
										_entity.setItemSlot(EquipmentSlot.CHEST, (GearIterator));
									}
								}
							}
						}
					}
				}
				{
					// The same BOARLIN_HEAD_ZOMBIFIED head item as in the Nether, again with no
					// roll.
					Entity _ent = entity;
					if (_ent instanceof Player _player) {
						_player.getInventory().armor.set(3, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
						_player.getInventory().setChanged();
					} else if (_ent instanceof LivingEntity _entity) {
						_entity.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Misc3llan3ousModItems.BOARLIN_HEAD_ZOMBIFIED.get()));
					}
				}
			}
			// Health served only as the tier roll, so it is set to 25 once every slot has been
			// chosen; every getHealth test must stay before this. LivingEntity.setHealth clamps to
			// the entity's max health, so a maximum below 25 caps both this value and the earlier
			// roll.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth(25);
		}
	}
}
