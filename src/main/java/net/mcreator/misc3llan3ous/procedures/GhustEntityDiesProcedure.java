/*
 * Rolls the special loot for a dying Ghust on the server when mob loot is enabled and the Ghust is
 * not a tamed animal. It first picks a killer. It then builds a looting power LP from the killer's
 * main-hand item, its Luck and several classification factors. With LP it makes two
 * DropLootProcedure calls: a common_one roll capped at 9, or the alternate tag when ghusts use
 * wind charges, and then an uncapped common_two roll. A player killer in the Overworld is also
 * given the uncomfortable_ceasefire advancement, and a player shown as "Dev" sees each
 * intermediate value in chat.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.UUID;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class GhustEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		ItemStack DropIterator = ItemStack.EMPTY;
		Entity Killer = null;
		double LP = 0;
		double DropAmount = 0;
		if (!world.isClientSide() && world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT)) {
			if (!((entity instanceof TamableAnimal _tamIsEn) && _tamIsEn.isTame())) {
				// The killer is chosen as follows. A direct attacker holding a damageable item
				// counts as the killer. Otherwise the entity whose UUID is stored in the Ghust's
				// LastHurtBy persistent string is preferred. Failing that, the attacker is used,
				// or the Ghust itself when there is no attacker at all.
				if (damagesource.getEntity() != null) {
					if ((damagesource.getEntity() instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).isDamageableItem()) {
						Killer = (damagesource.getEntity());
					} else if (new Object() {
						// Returns null outside a ServerLevel, when the stored text does not parse
						// as a UUID, or when no loaded entity has that UUID.
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _server) {
								try {
									return _server.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						// The lookup runs again here instead of reusing the earlier result, so the
						// killer is whatever this second lookup returns.
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _server) {
									try {
										return _server.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						Killer = (damagesource.getEntity());
					}
				} else {
					if (new Object() {
						Entity entityFromStringUUID(String uuid, LevelAccessor world) {
							if (world instanceof ServerLevel _server) {
								try {
									return _server.getEntity(UUID.fromString(uuid));
								} catch (Exception e) {
									return null;
								}
							}
							return null;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world) != null) {
						Killer = new Object() {
							Entity entityFromStringUUID(String uuid, LevelAccessor world) {
								if (world instanceof ServerLevel _server) {
									try {
										return _server.getEntity(UUID.fromString(uuid));
									} catch (Exception e) {
										return null;
									}
								}
								return null;
							}
						}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
					} else {
						// With neither an attacker nor a resolvable LastHurtBy, the Ghust counts
						// as its own killer. The looting and drop calls below therefore still get
						// an entity.
						Killer = entity;
					}
				}
				if (Killer instanceof Player) {
					// The advancement is granted by awarding each remaining criterion, and only
					// when it exists and is not already done.
					if (Killer.level().dimension() == Level.OVERWORLD) {
						if (Killer instanceof ServerPlayer _player) {
							AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("misc3llan3ous:uncomfortable_ceasefire"));
							if (_adv != null) {
								AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
								if (!_ap.isDone()) {
									for (String criteria : _ap.getRemainingCriteria())
										_player.getAdvancements().award(_adv, criteria);
								}
							}
						}
					}
					// This debug message is shown only to a player whose display name is exactly
					// "Dev".
					if ((Killer.getDisplayName().getString()).equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal(
										("" + entity.getDisplayName().getString() + " (" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + ") is a mob with Special Drops.")), false);
						}
					}
				}
				// LP starts from LootingPowerCalculationLootingProcedure for the killer and its
				// main-hand item. A killer that is not a LivingEntity passes an empty stack.
				LP = LootingPowerCalculationLootingProcedure.execute(world, Killer, Killer instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY);
				// Positive Luck scales LP by 1.1 + 0.1 × Luck, so LP 2 with Luck 1 becomes 2 × 1.2
				// = 2.4. Zero or negative Luck, or a missing Luck attribute, leaves LP unchanged.
				if ((Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0) > 0) {
					LP = LP * (1.1 + 0.1 * (Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0));
				}
				if (Killer instanceof Player && (Killer.getDisplayName().getString()).equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Looting Power before classification bonuses was: " + LP)), false);
					}
				}
				// The flying factor is cubed before it is multiplied with the alien and void
				// factors. A flying factor of 1.2, for example, contributes 1.728.
				LP = LP * Math.pow(LBFlyingProcedure.execute(entity, Killer), 3) * LBAlienProcedure.execute() * LBVoidProcedure.execute(world, Killer);
				if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_GHUSTS_USE_WIND_CHARGES)) {
					if (Killer instanceof Player && (Killer.getDisplayName().getString()).equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((("" + entity.getDisplayName().getString() + " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/ghust/common_one_alternate/(cooked or uncooked) at an amount between " + Math.floor(LP * 0.8))
										+ " and " + (1 + Math.pow(LP, 1.1) * 1.2) + " capped at 9")),
										false);
						}
					}
					// Worked example with LP 2.4: the lower bound is floor(1.92) = 1 and the upper
					// bound is 1 + 2.4^1.1 × 1.2 ≈ 4.14. Mth.nextDouble returns the lower bound
					// when the bounds meet or cross. Each roll uses a freshly created
					// RandomSource.
					DropAmount = Mth.nextDouble(RandomSource.create(), Math.floor(LP * 0.8), 1 + Math.pow(LP, 1.1) * 1.2);
					// The cap keeps the first drop at no more than 9, however high LP climbs.
					if (DropAmount > 9) {
						DropAmount = 9;
					}
					DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY, DropAmount,
							"misc3llan3ous:drops/misc3llan3ous/ghust/common_one_alternate");
				} else {
					if (Killer instanceof Player && (Killer.getDisplayName().getString()).equals("Dev")) {
						{
							Entity _ent = Killer;
							if (_ent instanceof Player _player && !_player.level().isClientSide())
								_player.displayClientMessage(Component.literal((("" + entity.getDisplayName().getString() + " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/ghust/common_one/(cooked or uncooked) at an amount between " + Math.floor(LP * 0.8)) + " and "
										+ (1 + Math.pow(LP, 1.1) * 1.2) + " capped at 9")),
										false);
						}
					}
					// This is the same roll as in the wind-charge branch; only the loot tag passed
					// to DropLootProcedure differs.
					DropAmount = Mth.nextDouble(RandomSource.create(), Math.floor(LP * 0.8), 1 + Math.pow(LP, 1.1) * 1.2);
					if (DropAmount > 9) {
						DropAmount = 9;
					}
					DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY, DropAmount, "misc3llan3ous:drops/misc3llan3ous/ghust/common_one");
				}
				if (Killer instanceof Player && (Killer.getDisplayName().getString()).equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(
									("" + entity.getDisplayName().getString() + " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/ghust/common_two/(cooked or uncooked) at an amount between 0 and " + (LP - 0.5))),
									false);
					}
				}
				// The second drop has no cap. Its amount lies in [0, LP − 0.5), so LP 2.4 gives
				// [0, 1.9). When LP is 0.5 or less, the lower bound 0 is used.
				DropLootProcedure.execute(world, x, y, z, entity, Killer, Killer instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY,
						Mth.nextDouble(RandomSource.create(), 0, LP - 0.5), "misc3llan3ous:drops/misc3llan3ous/ghust/common_two");
				if (Killer instanceof Player && (Killer.getDisplayName().getString()).equals("Dev")) {
					{
						Entity _ent = Killer;
						if (_ent instanceof Player _player && !_player.level().isClientSide())
							_player.displayClientMessage(Component.literal(("Looting Power was: " + LP)), false);
					}
				}
			}
		}
	}
}
