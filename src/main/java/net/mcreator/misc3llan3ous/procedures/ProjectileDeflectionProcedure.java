/*
 * On the server, and only while the extra-projectile-deflection game rule is on, picks the
 * projectile nearest the entity's eyes that lies within its entity interaction range and close to
 * its line of sight, then redirects it. Candidates come from a box placed half the range ahead of
 * the eyes, and the loop keeps the closest one that passes the tag, range and aim tests. The
 * chosen projectile is stopped, re-owned by the entity and pushed along the look direction, and a
 * sound is played.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModAttributes;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ProjectileDeflectionProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean Repeat = false;
		double Increment = 0;
		double DetectionRadius = 0;
		double Distance = 0;
		double DistanceMin = 0;
		Entity Deflectee = null;
		if (world.getLevelData().getGameRules().getBoolean(Misc3llan3ousModGameRules.MISC_3_EXTRA_PROJECTILE_DEFLECTION) && !world.isClientSide()) {
			// DistanceMin starts at the interaction range, so the strict < test below needs a
			// projectile closer than the range. A non-living entity, or one without the attribute,
			// gets 0 here and can never deflect anything.
			DistanceMin = (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
					? _livEnt1.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
					: 0);
			// The box centre sits half the interaction range ahead of the eyes along the look
			// vector; a range of 3 puts it 1.5 blocks out.
			Vec3 center = new Vec3((entity.getX() + (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
					? _livEnt2.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
					: 0) * 0.5 * entity.getLookAngle().x), (entity.getY() + entity.getEyeHeight() + (entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							? _livEnt6.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0) * 0.5 * entity.getLookAngle().y),
					(entity.getZ() + (entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							? _livEnt8.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0) * 0.5 * entity.getLookAngle().z));
			// The half-size is ceil(range × 0.5 + 1.5) / 2, so range 3 gives ceil(3.0) / 2 = 1.5,
			// a 3-block cube. Sorting by distance to the centre only settles ties, since the
			// strict < below keeps the earlier entry.
			List<Entity> foundEntities = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(Math.ceil((entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
					? _livEnt10.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
					: 0) * 0.5 + 1.5) / 2), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).toList();
			for (Entity entityiterator : foundEntities) {
				// A type in the always tag qualifies even if it is also in the never tag, and
				// untagged projectiles qualify too.
				if (entityiterator instanceof Projectile && (entityiterator.getType().is(TagKey
						.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:deflectable/always"))) || !entityiterator.getType()
								.is(TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.parse("misc3llan3ous:deflectable/never"))))) {
					Distance = new Vec3(entity.getX(), (entity.getY() + entity.getEyeHeight()), entity.getZ())
							.distanceTo(new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()));
					// Aim test: the point Distance blocks along the look vector must lie within
					// 1.2 projectile heights of the projectile's middle. For a projectile 0.5 tall
					// that allowance is 0.6 blocks.
					if (Distance <= (entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ENTITY_INTERACTION_RANGE)
							? _livEnt14.getAttribute(Attributes.ENTITY_INTERACTION_RANGE).getValue()
							: 0)
							&& (new Vec3((entity.getX() + entity.getLookAngle().x * Distance), (entity.getY() + entity.getEyeHeight() + entity.getLookAngle().y * Distance), (entity.getZ() + entity.getLookAngle().z * Distance)))
									.distanceTo(new Vec3(entityiterator.getX(), (entityiterator.getY() + entityiterator.getBbHeight() * 0.5), entityiterator.getZ()))
									- entityiterator.getBbHeight() * 1.2 < 0
							&& Distance < DistanceMin) {
						// Lowering DistanceMin means a later candidate must be strictly closer to
						// replace this one.
						Deflectee = entityiterator;
						DistanceMin = Distance;
					}
				}
			}
			if (Deflectee != null) {
				// Velocity is zeroed first so the push below sets the new direction instead of
				// adding to the old flight.
				Deflectee.setDeltaMovement(Deflectee.getDeltaMovement().scale(0));
				if (Deflectee instanceof Projectile _setPrjct)
					_setPrjct.setOwner(entity);
				// Push strength per unit of look vector is 0.5 + 0.2 × wind mastery. Wind mastery
				// 2 gives 0.9, and without the attribute it is 0.5.
				Deflectee.push(entity.getLookAngle().x * (0.5 + (entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY)
						? _livEnt21.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
						: 0) * 0.2),
						entity.getLookAngle().y * (0.5 + (entity instanceof LivingEntity _livEnt23 && _livEnt23.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY)
								? _livEnt23.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
								: 0) * 0.2),
						entity.getLookAngle().z * (0.5 + (entity instanceof LivingEntity _livEnt25 && _livEnt25.getAttributes().hasAttribute(Misc3llan3ousModAttributes.WIND_MASTERY)
								? _livEnt25.getAttribute(Misc3llan3ousModAttributes.WIND_MASTERY).getValue()
								: 0) * 0.2));
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// A null player sends the sound to every nearby listener, the deflecting
						// entity included.
						_level.playSound(null, BlockPos.containing(Deflectee.getX(), Deflectee.getY(), Deflectee.getZ()), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.nodamage")),
								SoundSource.PLAYERS, 1, 1);
					} else {
						_level.playLocalSound(Deflectee.getX(), Deflectee.getY(), Deflectee.getZ(),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.attack.nodamage")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
			}
		}
	}
}
