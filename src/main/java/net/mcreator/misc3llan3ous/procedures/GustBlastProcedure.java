package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.HangingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

/**
 * The burst of a gust charge at a point: a puff of the charge's dust and cloud particles, and a
 * push that throws nearby entities away from the point. The immediatesourceentity is the charge
 * itself, which is still present when this runs.
 */
public class GustBlastProcedure {
	/**
	 * Entities within 3.5 blocks of the point (measured to their middle) are pushed straight away
	 * from it, harder the closer they are. The strength is (1 - d / 3.5) × (0.6 + 0.4 ×
	 * speed^0.3), where speed is the charge's own, so at the point itself a charge flying at speed
	 * 1 pushes with 1.0. A point below an entity's middle throws it upwards. The charge, entities
	 * tagged vortex_resistant and hanging entities are left alone.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double Distance = 0;
		double Strength = 0;
		double Speed = 0;
		if (!world.isClientSide()) {
			Speed = (immediatesourceentity instanceof Projectile _projEnt) ? _projEnt.getDeltaMovement().length() : 0;
			// Same dust colour as the flying charge, plus a few clouds.
			if (world instanceof ServerLevel _level)
				_level.sendParticles(new DustParticleOptions(new Vector3f(0.4509804f, 0.5254902f, 0.9254902f), (float) 1.5), x, y, z, 20, 0.6, 0.6, 0.6, 0.3);
			if (world instanceof ServerLevel _level)
				_level.sendParticles(ParticleTypes.CLOUD, x, y, z, 6, 0.4, 0.4, 0.4, 0.1);
			Vec3 _center = new Vec3(x, y, z);
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(3.5), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if (entityiterator != immediatesourceentity && !(entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:vortex_resistant"))))
						&& !(entityiterator instanceof HangingEntity)) {
					Distance = new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()).distanceTo(_center);
					if (Distance < 3.5) {
						Strength = (1 - Distance / 3.5) * (0.6 + 0.4 * Math.pow(Speed, 0.3));
						// The direction is divided by the distance, kept at least 0.1 so an entity
						// right at the point is not flung away without limit.
						entityiterator.push((entityiterator.getX() - x) / Math.max(Distance, 0.1) * Strength,
								((entityiterator.getY() + entityiterator.getBbHeight() * 0.5) - y) / Math.max(Distance, 0.1) * Strength,
								(entityiterator.getZ() - z) / Math.max(Distance, 0.1) * Strength);
					}
				}
			}
		}
	}
}
