/*
 * Adjusts incoming damage on living entities according to this mod's attack enchantments, and adds
 * status effects, fire, particles or splash damage when the target is in matching entity-type
 * tags. The event handler passes each LivingIncomingDamageEvent into the private execute, which
 * takes one of three paths. A direct hit reads enchantments from the attacker's main hand. A
 * player's projectile reads levels stored in its persistent data. Any other indirect hit reads a
 * bow held by the attacker. Each enchantment has a full-strength case for its main tags and a
 * weaker "somewhat" case that is used only when the wide-net game rule is on, and damage is
 * rewritten only when a real event is supplied.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class AttackEnchantsProcedure {
	/**
	 * Called for each incoming-damage event before the damage is applied. The event object itself
	 * is passed on so its amount can be replaced.
	 */
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// The direct entity is the one that actually struck the target, such as an arrow or
			// the attacker itself in melee. The causing entity is the one the damage is credited
			// to. Whether these two are the same object is how execute tells melee hits from
			// projectile hits.
			execute(event, event.getEntity().level(), event.getSource(), event.getEntity(), event.getSource().getDirectEntity(), event.getSource().getEntity(), event.getAmount());
		}
	}

	/**
	 * Entry point for callers that have no event. The null event makes every setAmount step below
	 * a no-op, so only effects, fire, particles and splash damage happen, and the damage value
	 * itself is left unchanged.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		execute(null, world, damagesource, entity, immediatesourceentity, sourceentity, amount);
	}

	/**
	 * Returns early when an entity is missing, when running on the client, or when the damage type
	 * has opted out, and otherwise takes exactly one of three branches. Each matching enchantment
	 * calls setAmount with a value built from the original amount parameter, not from the
	 * already-raised event amount. Bonuses therefore never stack: the last matching enchantment
	 * processed sets the final damage.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity immediatesourceentity, Entity sourceentity, double amount) {
		// Damage with no attacking entity, such as falling, ends here. None of these enchantments
		// ever touch damage that no entity caused.
		if (damagesource == null || entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		double EnchantLevels = 0;
		ItemStack ArmorPiece = ItemStack.EMPTY;
		// Assigned only in the final branch, to the bow found in the attacker's hands. The melee
		// and stored-level branches never read it.
		ItemStack Weapon = ItemStack.EMPTY;
		// Effects, fire and damage changes are made only on the server side. Damage types in the
		// mod's does_not_trigger_attack_enchants tag skip every enchantment handled here.
		if (world.isClientSide() || damagesource.is(TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:does_not_trigger_attack_enchants"))))
			return;
		// Direct hit: use the enchantments on the attacker's main hand item
		if (immediatesourceentity == sourceentity) {
			// The key set lists each enchantment on the item once, so each one is handled once per
			// hit. An empty or unenchanted hand gives an empty set and nothing happens. A
			// non-living attacker counts as holding nothing.
			for (Holder<Enchantment> enchantmentHolder : (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)
					.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet()) {
				// The registry key is turned into a "namespace:path" string and tested with
				// contains. Any id in this mod's namespace whose text includes the given ":name"
				// fragment is accepted, and ids from other namespaces are ignored.
				String enchantmentId = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(enchantmentHolder.value()).toString();
				if (enchantmentId.contains("misc3llan3ous:")) {
					if (enchantmentId.contains(":rupture")) {
						// Rupture's full case covers the d3t:rigid tag, living targets with more
						// than 8 armor points, and any skeleton. Example at level 3 with 10
						// incoming damage: Weakness for ceil(3*7.5+15)=38 ticks at amplifier
						// floor(1.2)=1. The damage becomes 10+1.8+0.6+2.5=14.9, with
						// ceil((2.4+3)*0.7)=4 particles.
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:rigid")))
								|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getArmorValue() : 0) > 8 || entity instanceof AbstractSkeleton)) {
							// The effect is added even to invulnerable targets. Only the damage
							// change and the particles below depend on the target being
							// vulnerable.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 7.5 + 15),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4)));
							if (!entity.isInvulnerable()) {
								// setAmount replaces the event's damage outright. The result keeps
								// the original amount and adds a flat 0.6 per level, plus 0.6,
								// plus a quarter of the incoming damage.
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.6 + 0.6
											+ amount * 0.25));
								// Particles appear at 1.2 times eye height above the target's
								// feet, at speed 0.5. The spread values are drawn at random per
								// hit, from -0.5 to 0.5 sideways and from 0 to 0.5 vertically. The
								// count grows with both the enchantment level and the incoming
								// damage.
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.8 + amount * 0.3)
													* 0.7),
											(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/rigid")))) {
							// Reached only when the game rule is on and the target is in the
							// weaker somewhat-rigid tag. The values are roughly halved: level 3
							// with 10 damage gives Weakness for ceil(12+7)=19 ticks at amplifier
							// floor(0.6)=0. Damage becomes 10+0.9+0.3+1.25=12.45, with
							// ceil((1.2+1.5)*0.7)=2 particles.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 4 + 7),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.2)));
							if (!entity.isInvulnerable()) {
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.3 + 0.3
											+ amount * 0.125));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4 + amount * 0.15)
													* 0.7),
											(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
							}
						}
					} else if (enchantmentId.contains(":denial")) {
						// Denial uses exactly the same formulas as rupture's full case, but
						// matches only the d3t:greedy tag. It has no armor or skeleton fallback.
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:greedy")))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 7.5 + 15),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4)));
							if (!entity.isInvulnerable()) {
								if (!entity.isInvulnerable()) {
									if (event instanceof LivingIncomingDamageEvent _event)
										_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.6
												+ 0.6 + amount * 0.25));
									if (world instanceof ServerLevel _level)
										_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
												(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.8
														+ amount * 0.3) * 0.7),
												(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
								}
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/greedy")))) {
							// The somewhat-greedy case applies the same halved values as rupture's
							// wide-net case.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 4 + 7),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.2)));
							if (!entity.isInvulnerable()) {
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.3 + 0.3
											+ amount * 0.125));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4 + amount * 0.15)
													* 0.7),
											(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
							}
						}
					} else if (enchantmentId.contains(":redemption")) {
						// Redemption's full case accepts the vanilla undead tag, the zombies tag,
						// any skeleton, or either of two further tags. Any one of these is enough.
						if (entity.getType().is(EntityTypeTags.UNDEAD)
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("minecraft:zombies")))
								|| entity instanceof AbstractSkeleton
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_undead")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:disease")))) {
							// Ignition is attempted only while fewer than 15*(1+level) fire ticks
							// remain. At level 2, a target with under 45 remaining ticks is set
							// alight for 2*3=6 seconds, and one that still has 45 or more is left
							// alone.
							if (entity.getRemainingFireTicks() < 15 * (1 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))))
								entity.igniteForSeconds(2 * (1 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))));
							// Redemption adds no status effect; fire is its extra effect. The fire
							// is set even on invulnerable targets, and only the damage and
							// particles are gated.
							if (!entity.isInvulnerable()) {
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.6 + 0.6
											+ amount * 0.25));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.8 + amount * 0.3)
													* 0.7),
											(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/undead")))
										|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/disease"))))) {
							// The wide-net burn length is random. Mth.nextInt includes both
							// bounds, so it lasts 5 to 10 seconds at level 1 and 5 to 15 at level
							// 2. A new RandomSource is created for each draw.
							if (entity.getRemainingFireTicks() < 15 * (1 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))))
								entity.igniteForSeconds(Mth.nextInt(RandomSource.create(), 5, 5 * (1 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)))));
							if (!entity.isInvulnerable()) {
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.3 + 0.3
											+ amount * 0.125));
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4 + amount * 0.15)
													* 0.7),
											(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
							}
						}
					} else if (enchantmentId.contains(":herbicide")) {
						// Herbicide slows the target instead of weakening it. At level 2, Slowness
						// lasts ceil(15+15)=30 ticks at amplifier floor(0.6)=0.
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:plants")))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 7.5 + 15),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.3)));
							// Splash poison damage onto other plant entities nearby
							Vec3 center = new Vec3(entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ());
							// The search box is a cube centred on the target's upper body, with
							// half-width (6+2*level)/2, so at level 1 it reaches 4 blocks each
							// way. Every entity in the box is collected and sorted nearest first,
							// so splash damage is dealt in order of distance.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate((6 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 2) / 2d),
									e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
							for (Entity entityiterator : _entfound) {
								// Only entities in the full d3t:plants tag are splashed, and only
								// if closer than 5+2*level to the target (7 at level 1).
								// distanceTo measures from the target's position rather than the
								// box centre, so the box and this radius both limit who is hit.
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:plants")))
										&& (entity != null ? entityiterator.distanceTo(entity) : -1) < (5 + EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 2)) {
									// The struck target is skipped so it takes no second hit from
									// its own splash.
									if (entityiterator != entity) {
										// Each nearby plant takes new damage of the mod's
										// plant_poison type, credited to the attacker and scaled
										// from the incoming amount. At level 2 with 10 damage,
										// each plant takes 10*(0.5+0.2)=7. The attacker serves as
										// both direct and causing entity of this source, so a
										// living plant's own event takes the direct-hit path here
										// unless the type is in the opt-out tag.
										entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:plant_poison"))), sourceentity),
												(float) (amount * (0.5 + EnchantmentHelper
														.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.1)));
										// Splash victims get smoke rather than angry-villager
										// particles, at speed 0.3, using the same count formula as
										// the main target.
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.SMOKE, entityiterator.getX(), (entityiterator.getY() + entityiterator.getEyeHeight() * 1.2), entityiterator.getZ(),
													(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.8 + amount * 0.3)
															* 0.7),
													(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.3);
									}
								}
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/plants")))) {
							// The wide-net herbicide case gives shorter Slowness at amplifier
							// floor(0.15*level), which stays 0 below level 7.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,
										(int) Math.ceil(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY))
												* 4 + 7),
										(int) Math.floor(EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.15)));
							Vec3 center = new Vec3(entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ());
							// The box half-width here is (6+1.5*level)/2, or 3.75 blocks at level
							// 1.
							List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate((6 + EnchantmentHelper
									.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 1.5) / 2d),
									e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
							for (Entity entityiterator : _entfound) {
								// Even in this weaker case, the splash only picks entities in the
								// full d3t:plants tag, within 5+1.5*level of the target.
								if (entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:plants")))
										&& (entity != null ? entityiterator.distanceTo(entity) : -1) < (5 + EnchantmentHelper
												.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 1.5)) {
									if (entityiterator != entity) {
										// Splash damage here is amount*(0.35+0.1*level). With 10
										// incoming damage at level 1, each plant takes 4.5.
										entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:plant_poison"))), sourceentity),
												(float) (amount * (0.35 + EnchantmentHelper
														.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.1)));
										if (world instanceof ServerLevel _level)
											_level.sendParticles(ParticleTypes.SMOKE, entityiterator.getX(), (entityiterator.getY() + entityiterator.getEyeHeight() * 1.2), entityiterator.getZ(),
													(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) * 0.4
															+ amount * 0.15) * 0.7),
													(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.3);
									}
								}
							}
						}
					}
				}
			}
		// Player projectile: enchantment levels are stored on the projectile itself
		} else if (sourceentity instanceof Player && immediatesourceentity.tickCount > 1) {
			// This branch requires the projectile to have existed for more than one tick. A
			// player's projectile that hits with tickCount of 1 or less falls through to the bow
			// branch instead. getDouble returns 0 for an absent key, so a projectile with no
			// stored Flyrend level skips this block.
			if (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") > 0) {
				// With a stored level of 2 and 6 incoming damage, the full Flyrend case gives the
				// antigravity effect for 10*2+20=40 ticks at amplifier 10-2=8. Damage becomes
				// 6+(2+0.5)*6*0.34=11.1.
				if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:flying")))
						|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:birds")))) {
					// The stored value is a double and is truncated to an int. The amplifier falls
					// as the level rises, and the two false flags make the effect non-ambient with
					// no particles.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.forceAddEffect(
								new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, (int) (10 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") + 20),
										(int) (10 - immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend")), false, false),
								null);
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") * 0.8 + amount * 0.3) * 0.7),
									(Math.random() - 0.5), (Math.random() * 0.5), (Math.random() - 0.5), 0.5);
						// Unlike the melee bonuses, this one is purely proportional to the
						// incoming amount, so weak hits gain little.
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") + 0.5) * amount * 0.34));
					}
				} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
						&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/flying")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/birds"))))) {
					// The wide-net case lasts 5*level+15 ticks at amplifier 12-level, and uses a
					// 0.25 offset instead of 0.5 in the damage factor. Level 2 with 6 damage gives
					// 6+2.25*6*0.34=10.59.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.forceAddEffect(
								new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, (int) (5 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") + 15),
										(int) (12 - immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend")), false, false),
								null);
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5), (Math.random() * 0.5),
									(Math.random() - 0.5), 0.5);
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsFlyrend") + 0.25) * amount * 0.34));
					}
				}
			}
			// The three stored-level blocks are independent, so one projectile can trigger several
			// of them. Each setAmount restarts from the original amount, so when more than one
			// applies, the later block's damage is the one that counts.
			if (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") > 0) {
				if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:spirits")))
						|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:sorcerous")))) {
					// Magerend adds the mind-wall effect at amplifier 0 for 3*level+5 ticks, which
					// is 11 at level 2. The level only lengthens the effect.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.MIND_WALL, (int) (3 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") + 5), 0, false, false));
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") * 0.8 + amount * 0.3) * 0.7), (Math.random() - 0.5),
									(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") + 0.5) * amount * 0.34));
					}
				} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
						&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/spirits")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/sorcerous"))))) {
					// The wide-net mind-wall lasts level+4 ticks, which is 6 at level 2.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.MIND_WALL, (int) (1 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") + 4), 0, false, false));
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5),
									(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsMagerend") + 0.25) * amount * 0.34));
					}
				}
			}
			if (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") > 0) {
				if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:alien")))
						|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:void")))) {
					// Xenorend poisons the target for 10*level+15 ticks, at an amplifier equal to
					// the truncated level. Level 2 gives 35 ticks at amplifier 2.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) (10 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") + 15),
								(int) (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend")), false, false));
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") * 0.8 + amount * 0.3) * 0.7), (Math.random() - 0.5),
									(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") + 0.5) * amount * 0.34));
					}
				} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
						&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/alien")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/void"))))) {
					// The wide-net poison lasts 7*level+7 ticks at amplifier level-1. Level 1
					// gives 14 ticks of the weakest poison.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) (7 * immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") + 7),
								(int) (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") - 1), false, false));
					if (!entity.isInvulnerable()) {
						if (world instanceof ServerLevel _level)
							_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
									(int) Math.ceil((immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5),
									(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
						if (event instanceof LivingIncomingDamageEvent _event)
							_event.setAmount((float) (amount + (immediatesourceentity.getPersistentData().getDouble("Misc3EnchantsXenorend") + 0.25) * amount * 0.34));
					}
				}
			}
		// Other indirect hits: use the enchantments on a bow held by the attacker
		} else {
			// Reached for indirect hits whose causing entity is not a player, and for a player's
			// projectile with tickCount of at most 1. The bow is read from the attacker's hands at
			// the moment of impact. If both hands hold a BowItem, the main hand wins.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() instanceof BowItem) {
				Weapon = sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY;
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() instanceof BowItem) {
				Weapon = sourceentity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY;
			} else {
				// With no bow in either hand, the weapon stays empty, its enchantment set is
				// empty, and the loop below does nothing.
				Weapon = ItemStack.EMPTY;
			}
			// Levels are read from the chosen bow as ints, so these formulas mirror the
			// stored-level branch without casts. Enchantment ids are matched by the same substring
			// test used for melee.
			for (Holder<Enchantment> enchantmentHolder : (Weapon).getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).keySet()) {
				String enchantmentId = world.registryAccess().registryOrThrow(Registries.ENCHANTMENT).getKey(enchantmentHolder.value()).toString();
				if (enchantmentId.contains("misc3llan3ous:")) {
					if (enchantmentId.contains(":flyrend")) {
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:flying")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:birds")))) {
							// Level 3 gives 10*3+20=50 ticks of antigravity at amplifier 10-3=7.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.forceAddEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 10 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 20,
										10 - EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon), false, false), null);
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.8 + amount * 0.3) * 0.7), (Math.random() - 0.5), (Math.random() * 0.5),
											(Math.random() - 0.5), 0.5);
								// Level 1 with 8 incoming damage gives 8+1.5*8*0.34=12.08.
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.5) * amount * 0.34));
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/flying")))
										|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/birds"))))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.forceAddEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.STEADY_ANTIGRAVITY, 5 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 15,
										12 - EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon), false, false), null);
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5),
											(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.25) * amount * 0.34));
							}
						}
					} else if (enchantmentId.contains(":magerend")) {
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:spirits")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:sorcerous")))) {
							// Mind-wall lasts 3*level+5 ticks at amplifier 0, so level 3 gives 14
							// ticks.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.MIND_WALL, 3 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 5, 0, false, false));
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.8 + amount * 0.3) * 0.7), (Math.random() - 0.5),
											(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.5) * amount * 0.34));
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/spirits")))
										|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/sorcerous"))))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.MIND_WALL, 1 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 4, 0, false, false));
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5),
											(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.25) * amount * 0.34));
							}
						}
					} else if (enchantmentId.contains(":xenorend")) {
						if (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:alien")))
								|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:void")))) {
							// The poison amplifier equals the bow's enchantment level. Level 1
							// gives 25 ticks at amplifier 1.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 10 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 15,
										EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon), false, false));
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.8 + amount * 0.3) * 0.7), (Math.random() - 0.5), (Math.random() * 0.5),
											(Math.random() - 0.5), 0.5);
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.5) * amount * 0.34));
							}
						} else if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_WIDE_NET_ENCHANTMENTS)
								&& (entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/alien")))
										|| entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:somewhat/void"))))) {
							// Level 1 gives 14 ticks at amplifier 0.
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.POISON, 7 * EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 7,
										EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) - 1, false, false));
							if (!entity.isInvulnerable()) {
								if (world instanceof ServerLevel _level)
									_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, entity.getX(), (entity.getY() + entity.getEyeHeight() * 1.2), entity.getZ(),
											(int) Math.ceil((EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) * 0.4 + amount * 0.15) * 0.7), (Math.random() - 0.5),
											(Math.random() * 0.5), (Math.random() - 0.5), 0.5);
								if (event instanceof LivingIncomingDamageEvent _event)
									_event.setAmount((float) (amount + (EnchantmentHelper.getItemEnchantmentLevel(enchantmentHolder, Weapon) + 0.25) * amount * 0.34));
							}
						}
					}
				}
			}
		}
	}
}
