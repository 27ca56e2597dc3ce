package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

/**
 * Moves the entity, or its whole mount stack, back to the portal checkpoint at column (cx, cz).
 * The callers pass only the two horizontal coordinates; the height is the stored checkpoint
 * height of the player the coordinates came from.
 */
public class CVNetherProcedure {
	/**
	 * painful is true on the chorus aura path, which hurts on arrival like CVOverworldProcedure. The
	 * checkpoint chestplate passes false, and then nobody is hurt.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, boolean painful, double cx, double cz) {
		if (entity == null)
			return;
		double falldamage = 0;
		double nx = 0;
		double ny = 0;
		double nz = 0;
		Entity checkpointOwner = null;
		nx = cx;
		nz = cz;
		// A player uses its own checkpoint. Any other entity uses the checkpoint of the player
		// stored as LastHurtBy, the same player ChorusAuraOnEffectActiveTickProcedure read (cx,
		// cz) from. Without one the entity keeps its own height.
		if (entity instanceof Player) {
			checkpointOwner = entity;
		} else {
			checkpointOwner = new Object() {
				Entity entityFromStringUUID(String uuid, LevelAccessor world) {
					if (world instanceof ServerLevel _l) {
						try {
							return _l.getEntity(java.util.UUID.fromString(uuid));
						} catch (Exception e) {
							return null;
						}
					}
					return null;
				}
			}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world);
		}
		if (checkpointOwner != null) {
			ny = checkpointOwner.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointY;
		} else {
			ny = y;
		}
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
			// The vehicle goes to the checkpoint first. The riders follow one tick later, as in
			// CVOverworldProcedure.
			entity.getVehicle().fallDistance = 0;
			{
				Entity _ent = entity.getVehicle();
				_ent.teleportTo(nx, ny, nz);
				if (_ent instanceof ServerPlayer _serverPlayer)
					_serverPlayer.connection.teleport(nx, ny, nz, _ent.getYRot(), _ent.getXRot());
			}
			if (painful && entity.getVehicle() instanceof LivingEntity)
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
					if (painful && entityiterator instanceof LivingEntity)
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
			if (painful && entity instanceof LivingEntity)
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
