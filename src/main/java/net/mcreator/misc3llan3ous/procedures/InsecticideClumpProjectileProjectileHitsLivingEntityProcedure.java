/*
 * Resolves an insecticide clump hitting a living entity, with strength scaled by the projectile's
 * speed v. A target outside the arthropod tags only gets a cloud puff. An arthropod target
 * triggers an area pulse that searches around the hit point and keeps arthropods near the
 * projectile. Each of those gets antigravity and slowness, and then takes insecticide damage
 * credited to the projectile and its shooter. The struck target gets fixed-length effects, while
 * the others get effects that shrink with distance.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public class InsecticideClumpProjectileProjectileHitsLivingEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity immediatesourceentity, Entity sourceentity) {
		if (entity == null || immediatesourceentity == null || sourceentity == null)
			return;
		// The value is reused across loop iterations, but it is reassigned before each use in the
		// non-target branch.
		double Duration = 0;
		// Either the vanilla arthropod tag or the forgotten_arthropod tag counts as an arthropod.
		if (!(entity.getType().is(EntityTypeTags.ARTHROPOD) || entity.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_arthropod"))))) {
			// The puff has (int)(10 + 6v) cloud particles. At v = 1 that is 16.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z,
						(int) (10 + (6 * ((immediatesourceentity instanceof Projectile _projSave35 ? _projSave35.getDeltaMovement().length() : 0) - 0))),
						((0.15 * (0.5 - Math.random()))), 0.7, ((0.15 * (0.5 - Math.random()))), 0.1);
		} else {
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.ENCHANTED_HIT, x, y, z,
						(int) (6 + (2.5 * ((immediatesourceentity instanceof Projectile _projSave12 ? _projSave12.getDeltaMovement().length() : 0) - 0))),
						(0.5 - Math.random()), (0.5 - Math.random()), (0.5 - Math.random()), 0.35);
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box half-width is (5 + 3.5v) / 2, which is 4.25 at v = 1. Results are sorted
				// nearest-first from the hit point.
				List<Entity> _entfound = world
						.getEntitiesOfClass(Entity.class,
								new AABB(_center, _center)
										.inflate(((5 + (3.5 * ((immediatesourceentity instanceof Projectile _projSave16 ? _projSave16.getDeltaMovement().length() : 0) - 0))) / 2)),
								e -> true)
						.stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only arthropods within 4 + 3.5v of the projectile are affected, so 7.5
					// blocks at v = 1.
					if ((entityiterator.getType().is(EntityTypeTags.ARTHROPOD)
							|| entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("d3t:forgotten_arthropod"))))
							&& ((immediatesourceentity != null ? entityiterator.distanceTo(immediatesourceentity) : -1) < (4 + (3.5 * ((immediatesourceentity instanceof Projectile _projSave25
									? _projSave25.getDeltaMovement().length()
									: 0) - 0))))) {
						if (entityiterator == entity) {
							// The directly hit target gets antigravity for (int)(15 + v) ticks at
							// amplifier 15, and slowness for (int)(30 + 2v) ticks at amplifier 3.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY,
										(int) (15 + ((immediatesourceentity instanceof Projectile _projSave77 ? _projSave77.getDeltaMovement().length() : 0) - 0)), 15));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN,
										(int) (30 + (2 * ((immediatesourceentity instanceof Projectile _projSave81 ? _projSave81.getDeltaMovement().length() : 0) - 0))), 3));
							// Clearing the post-hit immunity window lets the damage below land
							// even though the target was just struck.
							entityiterator.invulnerableTime = 0;
						} else {
							// The duration is 5(1 + v) / distance. At v = 1 and distance 2 this
							// gives 5. At distance 0 it becomes infinite, which the cap below
							// turns into 30.
							Duration = (5 * (1 + ((immediatesourceentity instanceof Projectile _projSave29 ? _projSave29.getDeltaMovement().length() : 0) - 0)))
									* Math.pow((immediatesourceentity != null ? entityiterator.distanceTo(immediatesourceentity) : -1), -1);
							if (Duration > 30) {
								Duration = 30;
							}
							// The dust size is half the entity's bounding-box width, so wider
							// arthropods show larger specks.
							if (world instanceof ServerLevel _level)
								_level.sendParticles(new DustParticleOptions(new Vector3f(0.65098039f, 0.56078431f, 0.65098039f), (float) (0.5 * entityiterator.getBbWidth())), x, y, z,
										(int) (6 + (2.5 * ((immediatesourceentity instanceof Projectile _projSave50 ? _projSave50.getDeltaMovement().length() : 0) - 0))),
										(0.5 - Math.random()), (0.5 - Math.random()), (0.5 - Math.random()), 1);
							// Antigravity gets half a tick more than slowness before rounding up.
							// With a duration of 5, that is 6 ticks of antigravity against 5 of
							// slowness.
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.ANTIGRAVITY, (int) (Math.ceil(0.5 + Duration)), 15));
							if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, (int) (Math.ceil(Duration)), 3));
						}
						// This throws if the insecticide damage type is not registered. The amount
						// is 1.2 + 1.3v * (1 + width) * 0.5, so at v = 1 and width 0.6 it is 1.2 +
						// 1.04 = 2.24.
						entityiterator.hurt(
								new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("misc3llan3ous:insecticide"))),
										immediatesourceentity, sourceentity),
								(float) (1.2 + (1.3 * ((immediatesourceentity instanceof Projectile _projSave89 ? _projSave89.getDeltaMovement().length() : 0) - 0)) * (1 + entityiterator.getBbWidth()) * 0.5));
					}
				}
			}
		}
	}
}
