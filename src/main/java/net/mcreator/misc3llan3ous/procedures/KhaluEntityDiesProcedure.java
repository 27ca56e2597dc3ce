/*
 * Runs on the server when an entity dies and does two things in order. First, if the damage has a
 * source entity, each nearby untamed AlgoboEntity that can see that attacker records the
 * attacker's UUID and targets it. Then, if the mob-loot game rule is on and the dead entity is not
 * tame, it picks a Killer, builds a looting power from LootingPowerCalculationLootingProcedure,
 * the Killer's luck and the LBAquatic and LBPlants multipliers, and passes a random amount to
 * DropLootProcedure for the common drop tag. A player whose display name is "Dev" gets debug
 * messages along the way.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.misc3llan3ous.entity.AlgoboEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class KhaluEntityDiesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		ItemStack DropIterator = ItemStack.EMPTY;
		Entity Killer = null;
		double LP = 0;
		double ChanceIn = 0;
		double Chance = 0;
		double DropAmount = 0;
		// Both the alerting and the drop only run on the server side.
		if (world.isClientSide())
			return;
		if ((damagesource.getEntity() != null)) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// Searches a 32-block cube (16 each way) around the death point, with the nearest
				// entities first by squared distance.
				List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(16d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if ((entityiterator instanceof AlgoboEntity)) {
						if (!((entityiterator instanceof TamableAnimal _tamIsPet) && _tamIsPet.isTame())) {
							// The attacker itself is skipped, so an attacking Algobo does not
							// target itself.
							if (!(((damagesource.getEntity()) == entityiterator))) {
								// Only Algobos within 32 blocks of the attacker react; the -1
								// branch cannot be reached because the source entity was checked
								// for null above.
								if (!(((damagesource.getEntity()) != null ? entityiterator.distanceTo(damagesource.getEntity()) : -1) >= 32)) {
									if (entityiterator instanceof LivingEntity _livEnt && _livEnt.hasLineOfSight((damagesource.getEntity()))) {
										// The attacker's UUID is written only while the stored
										// value is the text "null", so a recorded attacker is
										// never replaced by a later one.
										if ((((entityiterator instanceof AlgoboEntity _datEntS ? _datEntS.getEntityData().get(AlgoboEntity.DATA_LastHurtBy) : "")).equals("null"))) {
											if (entityiterator instanceof AlgoboEntity _datEntSetS)
												_datEntSetS.getEntityData().set(AlgoboEntity.DATA_LastHurtBy, ((damagesource.getEntity()).getStringUUID()));
										}
										// Targeting works only when the Algobo is a Mob and the
										// attacker is a LivingEntity.
										if ((entityiterator instanceof Mob _entity && (damagesource.getEntity()) instanceof LivingEntity _ent)) {
											_entity.setTarget(_ent);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// This check comes after the alerting, so Algobos still react when mob loot is turned off.
		if (!world.getLevelData().getGameRules().getBoolean(GameRules.RULE_DOMOBLOOT))
			return;
		if ((!((entity instanceof TamableAnimal _tamIsPet) && _tamIsPet.isTame()))) {
			// With no source entity, the Killer is the entity named by the dead entity's
			// "LastHurtBy" persistent UUID, if it resolves. Otherwise it is the dead entity
			// itself.
			if (!((damagesource.getEntity()) != null)) {
				if ((new Object() {
					// Returns null when the world is not a ServerLevel, when the string is not a
					// valid UUID (the exception is swallowed), or when no loaded entity has that
					// UUID.
					public Entity entityFromStringUUID(String sourceIn, LevelAccessor world) {
						Entity _entity = null;
						try {
							if (world instanceof ServerLevel level)
								_entity = level.getEntity(UUID.fromString(sourceIn));
						} catch (Exception ignored) {
						}
						return _entity;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world)) != null) {
					Killer = new Object() {
						public Entity entityFromStringUUID(String sourceIn, LevelAccessor world) {
							Entity _entity = null;
							try {
								if (world instanceof ServerLevel level)
									_entity = level.getEntity(UUID.fromString(sourceIn));
							} catch (Exception ignored) {
							}
							return _entity;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					Killer = entity;
				}
			} else {
				// A source holding a damageable main-hand item counts as the Killer directly.
				// Otherwise the stored "LastHurtBy" entity is preferred, and the direct source is
				// used only when that lookup fails.
				if (((damagesource.getEntity() instanceof LivingEntity _getter ? _getter.getMainHandItem() : ItemStack.EMPTY).isDamageableItem())) {
					Killer = damagesource.getEntity();
				} else if ((new Object() {
					public Entity entityFromStringUUID(String sourceIn, LevelAccessor world) {
						Entity _entity = null;
						try {
							if (world instanceof ServerLevel level)
								_entity = level.getEntity(UUID.fromString(sourceIn));
						} catch (Exception ignored) {
						}
						return _entity;
					}
				}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world)) != null) {
					Killer = new Object() {
						public Entity entityFromStringUUID(String sourceIn, LevelAccessor world) {
							Entity _entity = null;
							try {
								if (world instanceof ServerLevel level)
									_entity = level.getEntity(UUID.fromString(sourceIn));
							} catch (Exception ignored) {
							}
							return _entity;
						}
					}.entityFromStringUUID(entity.getPersistentData().getString("LastHurtBy"), world);
				} else {
					Killer = damagesource.getEntity();
				}
			}
			if ((Killer instanceof Player) && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player player && !player.level().isClientSide())
					player.displayClientMessage(Component.literal((entity.getDisplayName().getString() + " (" + BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).toString() + ") is a mob with a Special Drop.")), false);
			}
			LP = LootingPowerCalculationLootingProcedure.execute(world, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY));
			// Positive luck scales looting power by 1.1 + 0.1 × luck. For example, luck 2 gives
			// ×1.3, so LP 2 becomes 2.6. Zero or negative luck leaves it unchanged.
			if (((Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0) > 0) {
				LP *= 1.1 + 0.1 * ((Killer instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.LUCK)) ? _livEnt.getAttribute(Attributes.LUCK).getValue() : 0);
			}
			if ((Killer instanceof Player) && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player player && !player.level().isClientSide())
					player.displayClientMessage(Component.literal(("Looting Power before classification bonuses was: " + LP)), false);
			}
			// The aquatic bonus is squared and the plants bonus is raised to 1.5. For example, an
			// aquatic bonus of 1.1 and a plants bonus of 1 multiply LP by 1.21.
			LP = LP * Math.pow(LBAquaticProcedure.execute(world, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)), 2) * Math
					.pow(LBPlantsProcedure.execute(world, x, y, z, damagesource, entity, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)), 1.5);
			if ((Killer instanceof Player) && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player player && !player.level().isClientSide())
					player
							.displayClientMessage(
									Component.literal((entity.getDisplayName().getString()
											+ " drops a random item from tag misc3llan3ous:drops/misc3llan3ous/khalu/common/(cooked or uncooked) at an amount between " + Math.floor(0.4 * LP)
											+ " and " + (1 + 0.8 * LP))),
									false);
			}
			// The amount is drawn between floor(0.4 × LP) and 1 + 0.8 × LP. For LP 3 that range is
			// 1 to 3.4. For non-negative LP the lower bound never exceeds the upper.
			DropLootProcedure.execute(world, x, y, z, entity, Killer, (Killer instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY),
					Mth.nextDouble(RandomSource.create(), Math.floor(0.4 * LP), 1 + 0.8 * LP), "misc3llan3ous:drops/misc3llan3ous/khalu/common");
			if ((Killer instanceof Player) && Killer.getDisplayName().getString().equals("Dev")) {
				if (Killer instanceof Player player && !player.level().isClientSide())
					player.displayClientMessage(Component.literal("Looting Power was: " + LP), false);
			}
		}
	}
}
