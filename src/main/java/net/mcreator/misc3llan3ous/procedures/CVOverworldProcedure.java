/*
 * Sends an entity, along with whatever it rides, to the column at (cx, cz), playing one teleport
 * sound where it left and another where it lands. When the column's MOTION_BLOCKING_NO_LEAVES top
 * is above -60, the entity lands on that surface. A mounted entity instead hands its vehicle to
 * CVProcedureProcedure.execute with the same arguments, and one tick later each rider is moved
 * onto the vehicle. Otherwise every entity is placed at the column's OCEAN_FLOOR height. Each
 * living entity this method moves has its fall distance cleared and takes fall damage of 5 or
 * more, rising with chorus fatigue.
 */
package net.mcreator.misc3llan3ous.procedures;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class CVOverworldProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier, double cx, double cz) {
		if (entity == null)
			return;
		// Computed from the calling entity's fatigue only, yet the OCEAN_FLOOR branch applies it
		// to the vehicle and to every rider.
		double falldamage = 0;
		double nx = 0;
		double nz = 0;
		nx = cx;
		nz = cz;
		if (entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)) {
			// Fatigue amplifier 0 gives 5 + 0.4² = 5.16, and amplifier 1 gives 5 + 0.8² = 5.64.
			falldamage = 5 + Math.pow(0.4 * (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE))
					? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
					: 0) + 1), 2);
		} else {
			falldamage = 5;
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player makes the departure sound reach every nearby player, the
				// teleported one included.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.player.teleport")), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
		// (int) truncates toward zero, so cx = -3.7 reads column -3, not -4; every height lookup
		// below uses the same truncated column.
		if (world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) nx, (int) nz) > (-60)) {
			if (entity.isPassenger()) {
				// Kept in a local so the loop and the delayed tasks use the vehicle taken before
				// the delegated call moves it.
				Entity vehicle = entity.getVehicle();
				entity.getVehicle().fallDistance = 0;
				// The vehicle goes through the full CVProcedureProcedure dispatch, which lifts it
				// 3 blocks in place for amplifier 0 or 10 and may otherwise route back into this
				// method for the vehicle itself.
				CVProcedureProcedure.execute(world, x, y, z, entity.getVehicle(), amplifier, cx, cz);
				// getIndirectPassengers includes riders of riders, so the calling entity is moved
				// here too.
				for (Entity entityiterator : vehicle.getIndirectPassengers()) {
					entityiterator.fallDistance = 0;
					// The task reads the vehicle's position when it runs, one tick later, after
					// the vehicle has been moved, even if the rider has left it by then.
					Misc3llan3ousMod.queueServerWork(1, () -> {
						{
							Entity _ent = entityiterator;
							_ent.teleportTo(vehicle.getX(), vehicle.getY(), vehicle.getZ());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(vehicle.getX(), vehicle.getY(), vehicle.getZ(), _ent.getYRot(), _ent.getXRot());
						}
						// Rider damage here is 5 + (0.4·(fatigue amplifier + 1))² from each rider's
						// own fatigue: amplifier 4 gives 9, and no fatigue gives 5.
						if (entityiterator instanceof LivingEntity)
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) (5 + Math.pow(0.4
									* ((entityiterator instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE))
											? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier() + 1
											: 0),
									2)));
					});
				}
			} else {
				entity.fallDistance = 0;
				{
					Entity _ent = entity;
					// The entity keeps its fractional nx and nz but lands at the whole-block
					// surface height of the truncated column.
					_ent.teleportTo(nx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) nx, (int) nz), nz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(nx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) nx, (int) nz), nz, _ent.getYRot(), _ent.getXRot());
				}
				if (entity instanceof LivingEntity)
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
			}
			// The arrival sound plays at the column's surface even while riders are still waiting
			// for their one-tick move.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(nx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) nx, (int) nz), nz),
							BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(nx, world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) nx, (int) nz), nz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		} else {
			// Here the vehicle is moved directly rather than delegated, and riders land at once
			// instead of a tick later.
			if (entity.isPassenger()) {
				entity.getVehicle().fallDistance = 0;
				{
					Entity _ent = entity.getVehicle();
					_ent.teleportTo(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz, _ent.getYRot(), _ent.getXRot());
				}
				for (Entity entityiterator : entity.getVehicle().getIndirectPassengers()) {
					entityiterator.fallDistance = 0;
					{
						Entity _ent = entityiterator;
						_ent.teleportTo(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz, _ent.getYRot(), _ent.getXRot());
					}
					if (entityiterator instanceof LivingEntity)
						entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
				}
				// The vehicle is hurt after all its riders, with the same falldamage.
				if (entity.getVehicle() instanceof LivingEntity)
					entity.getVehicle().hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
			} else {
				entity.fallDistance = 0;
				{
					Entity _ent = entity;
					_ent.teleportTo(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz, _ent.getYRot(), _ent.getXRot());
				}
				if (entity instanceof LivingEntity)
					entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
			}
			// The arrival sound here marks the OCEAN_FLOOR landing spot.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(nx, world.getHeight(Heightmap.Types.OCEAN_FLOOR, (int) nx, (int) nz), nz, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
