/*
 * Runs only on the server. An amplifier of 0 or 10 lifts the entity 3 blocks straight up from (x,
 * y, z), or lifts its vehicle and every rider if it is mounted, then clears fall distance, deals
 * fall damage and marks the spot with sounds and particles. Any other amplifier picks a handler
 * from the entity's dimension id: the configured overworld, nether and end lists are checked in
 * that order, then CV_DEFAULT_BEHAVIOR. cx and cz go only to those handlers; the lift ignores
 * them.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class CVProcedureProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier, double cx, double cz) {
		if (entity == null)
			return;
		double falldamage = 0;
		double nx = 0;
		double nz = 0;
		if (!world.isClientSide()) {
			nx = cx;
			nz = cz;
			// amplifier is a double compared exactly, so only the whole values 0 and 10 pick the
			// lift; values from 1 to 9, or something like 0.5, go to the dimension dispatch.
			if (amplifier == 0 || amplifier == 10) {
				if (entity instanceof LivingEntity _livEnt13 && _livEnt13.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)) {
					// Fatigue amplifier 2 gives 5 + 1.2² = 6.44.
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
				// When mounted, the vehicle is lifted and hurt first; then each rider from
				// getIndirectPassengers, this entity included, is moved and hurt.
				if (entity.isPassenger()) {
					entity.fallDistance = 0;
					{
						Entity _ent = entity.getVehicle();
						_ent.teleportTo(x, y + 3, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, (y + 3), z, _ent.getYRot(), _ent.getXRot());
					}
					if (entity.getVehicle() instanceof LivingEntity)
						entity.getVehicle().hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
					for (Entity entityiterator : entity.getVehicle().getIndirectPassengers()) {
						entityiterator.fallDistance = 0;
						{
							Entity _ent = entityiterator;
							_ent.teleportTo(x, y + 3, z);
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.connection.teleport(x, (y + 3), z, _ent.getYRot(), _ent.getXRot());
						}
						if (entityiterator instanceof LivingEntity)
							entityiterator.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
					}
				} else {
					entity.fallDistance = 0;
					{
						Entity _ent = entity;
						_ent.teleportTo(x, y + 3, z);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(x, (y + 3), z, _ent.getYRot(), _ent.getXRot());
					}
					if (entity instanceof LivingEntity)
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.FALL)), (float) falldamage);
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y + 3, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y + 3, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.fox.teleport")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Both particle bursts mark the starting point (x, y, z), not the lifted one.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 12, 2, 2, 2, 1);
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.ANGRY_VILLAGER, x, y, z, 30, 2, 2, 2, 1);
			} else {
				// The dimension is read from the entity's own level, and its full id, such as
				// minecraft:the_nether, must exactly match an entry; an id in several lists goes
				// to the first list checked.
				if (ConfigsConfiguration.CV_OVERWORLD_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
					CVOverworldProcedure.execute(world, x, y, z, entity, amplifier, cx, cz);
				} else if (ConfigsConfiguration.CV_NETHER_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
					// CVNetherProcedure gets true and no amplifier, and CVEndProcedure gets
					// neither, so amplifier reaches only the overworld handler.
					CVNetherProcedure.execute(world, x, y, z, entity, true, cx, cz);
				} else if (ConfigsConfiguration.CV_END_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
					CVEndProcedure.execute(world, x, y, z, entity, cx, cz);
				} else if (ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get().equals("OVERWORLD")) {
					CVOverworldProcedure.execute(world, x, y, z, entity, amplifier, cx, cz);
				} else if (ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get().equals("NETHER")) {
					CVNetherProcedure.execute(world, x, y, z, entity, true, cx, cz);
				} else if (ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get().equals("END")) {
					CVEndProcedure.execute(world, x, y, z, entity, cx, cz);
				}
				// This burst appears for every dispatched amplifier, whichever handler ran, or if
				// none did.
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.PORTAL, x, y, z, 30, 2, 2, 2, 1);
			}
		}
	}
}
