package net.mcreator.misc3llan3ous.procedures;

import java.util.Comparator;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Moves the entity, or its whole mount stack, to the nearest Enderman and applies fall damage on
 * arrival. With no Enderman in range nothing happens.
 */
public class CVEndProcedure {
	/**
	 * The chorus aura computes no target in these dimensions, so (cx, cz) holds only the Chorus
	 * Fatigue scatter around 0. It is added to the Enderman's position as an offset.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double cx, double cz) {
		if (entity == null)
			return;
		double falldamage = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		Entity enderman = null;
		{
			Vec3 center = new Vec3(x, y, z);
			// The search box reaches 128 blocks along each axis. The entity itself never counts,
			// even when it is an Enderman.
			enderman = world.getEntitiesOfClass(Entity.class, new AABB(center, center).inflate(128), e -> e instanceof EnderMan && e != entity).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(center))).findFirst().orElse(null);
		}
		if (enderman != null) {
			nx = enderman.getX() + cx;
			ny = enderman.getY();
			nz = enderman.getZ() + cz;
			// The same damage rule as the surface handler: 5, or 5 + (0.4·(amplifier + 1))² under
			// Chorus Fatigue.
			if (entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)) {
				falldamage = 5 + Math.pow(0.4 * (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE))
						? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
						: 0) + 1), 2);
			} else {
				falldamage = 5;
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			if (entity.isPassenger()) {
				// The vehicle goes first. The riders follow one tick later, as in
				// CVOverworldProcedure.
				entity.getVehicle().fallDistance = 0;
				{
					Entity _ent = entity.getVehicle();
					_ent.teleportTo(nx, ny, nz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(nx, ny, nz, _ent.getYRot(), _ent.getXRot());
				}
				if (entity.getVehicle() instanceof LivingEntity)
					entity.getVehicle().hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
				// getIndirectPassengers includes this entity, so it is moved and hurt here as well.
				for (Entity entityiterator : entity.getVehicle().getIndirectPassengers()) {
					entityiterator.fallDistance = 0;
					Misc3llan3ousMod.queueServerWork(1, () -> {
						{
							Entity _ent = entityiterator;
							_ent.teleportTo(entity.getVehicle().getX(), entity.getVehicle().getY(), entity.getVehicle().getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(entity.getVehicle().getX(), entity.getVehicle().getY(), entity.getVehicle().getZ(), _ent.getYRot(), _ent.getXRot());
						}
						// Rider damage is 5 + (0.4·fatigue amplifier)², as for riders in
						// CVOverworldProcedure.
						if (entityiterator instanceof LivingEntity)
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) (5 + Math.pow(0.4
									* ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE))
											? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
											: 0),
									2)));
					});
				}
			} else {
				entity.fallDistance = 0;
				{
					Entity _ent = entity;
					_ent.teleportTo(nx, ny, nz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(nx, ny, nz, _ent.getYRot(), _ent.getXRot());
				}
				if (entity instanceof LivingEntity)
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(nx, ny, nz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(nx, ny, nz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
