/*
 * Runs on each tick of the chorus aura effect. It sprays reverse-portal particles and works out a
 * target X/Z pair from the entity's dimension and the aura amplifier. When chorus fatigue is
 * active it scatters that pair, and on the aura's final tick it passes the pair to
 * CVProcedureProcedure and removes the aura. Dimension handling comes from config lists:
 * overworld-listed dimensions remap the current coordinates, nether-listed ones read stored portal
 * checkpoints, and end-listed ones leave the pair at zero. Any other dimension follows the
 * CV_DEFAULT_BEHAVIOR setting.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.configuration.ConfigsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ChorusAuraOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double amplifier) {
		if (entity == null)
			return;
		// nx and nz hold the target coordinates; they start at 0 and stay there whenever no branch
		// below assigns them, as in end-listed dimensions.
		double nx = 0;
		double nz = 0;
		double cfxro = 0;
		double falldamage = 0;
		double cfzro = 0;
		// Particle count is 20 minus the aura's remaining duration, so the burst grows as the
		// effect runs out: 15 ticks left gives 5 particles, 1 tick left gives 19.
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.REVERSE_PORTAL, x, y, z,
					20 - (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA) ? _livEnt.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getDuration() : 0 : 0),
					1.2, 1.2, 1.2, 0.1);
		if (ConfigsConfiguration.CV_OVERWORLD_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
			// The amplifier selects a mirror or axis swap of the current position, and each value
			// maps the same way as that value plus 10. For example, amplifier 5 at x=100, z=40
			// gives nx=40, nz=-100, while 0, 8 to 10, or anything above 17 keeps x and z
			// unchanged.
			if (amplifier == 1.0 || amplifier == 11.0) {
				nx = x * (-1);
				nz = z;
			} else if (amplifier == 2.0 || amplifier == 12.0) {
				nx = x;
				nz = z * (-1);
			} else if (amplifier == 3.0 || amplifier == 13.0) {
				nx = x * (-1);
				nz = z * (-1);
			} else if (amplifier == 4.0 || amplifier == 14.0) {
				nx = z;
				nz = x;
			} else if (amplifier == 5.0 || amplifier == 15.0) {
				nx = z;
				nz = x * (-1);
			} else if (amplifier == 6.0 || amplifier == 16.0) {
				nx = z * (-1);
				nz = x;
			} else if (amplifier == 7.0 || amplifier == 17.0) {
				nx = z * (-1);
				nz = x * (-1);
			} else {
				nx = x;
				nz = z;
			}
		} else if (ConfigsConfiguration.CV_NETHER_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
			// Players use their own saved portal checkpoint; other entities borrow the checkpoint
			// of whoever is recorded under the LastHurtBy persistent key.
			if (entity instanceof Player) {
				nx = (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).PortalCheckpointX;
				nz = (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).PortalCheckpointZ;
			} else {
				// The attacker UUID lookup returns null on a client level, on an empty or
				// malformed string, and when no loaded entity has that UUID; in those cases nx and
				// nz stay 0. The same lookup is repeated for each coordinate.
				if ((new Object() {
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
				}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)) != null) {
					nx = (new Object() {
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
					}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)).getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointX;
					nz = (new Object() {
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
					}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)).getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointZ;
				}
			}
		} else if (!ConfigsConfiguration.CV_END_DIMENSIONS.get().contains(entity.level().dimension().location().toString())) {
			if (ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get().equals("OVERWORLD")) {
				if (amplifier == 1.0 || amplifier == 11.0) {
					nx = x * (-1);
					nz = z;
				} else if (amplifier == 2.0 || amplifier == 12.0) {
					nx = x;
					nz = z * (-1);
				} else if (amplifier == 3.0 || amplifier == 13.0) {
					nx = x * (-1);
					nz = z * (-1);
				} else if (amplifier == 4.0 || amplifier == 14.0) {
					nx = z;
					nz = x;
				} else if (amplifier == 5.0 || amplifier == 15.0) {
					nx = z;
					nz = x * (-1);
				} else if (amplifier == 6.0 || amplifier == 16.0) {
					nx = z * (-1);
					nz = x;
				} else if (amplifier == 7.0 || amplifier == 17.0) {
					nx = z * (-1);
					nz = x * (-1);
				} else {
					nx = x;
					nz = z;
				}
			} else if (ConfigsConfiguration.CV_DEFAULT_BEHAVIOR.get().equals("NETHER")) {
				if (entity instanceof Player) {
					nx = (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).PortalCheckpointX;
					nz = (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES)).PortalCheckpointZ;
				} else {
					if ((new Object() {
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
					}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)) != null) {
						nx = (new Object() {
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
						}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)).getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointX;
						nz = (new Object() {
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
						}.entityFromStringUUID((entity.getPersistentData().getString("LastHurtBy")), world)).getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointZ;
					}
				}
			}
		}
		// Chorus fatigue shifts the target by random*1.2*a - 0.6*a on each axis, where a is the
		// fatigue amplifier, giving an offset in [-0.6a, 0.6a). With a=2 and random 0.25 the shift
		// is 0.6-1.2=-0.6, and a=0 adds nothing.
		if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)) {
			cfxro = Math.random();
			cfzro = Math.random();
			nx = nx + (cfxro * 1.2 * (entity instanceof LivingEntity _livEntCFXRO1 && _livEntCFXRO1.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)
					? _livEntCFXRO1.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
					: 0)
					- 0.6 * (entity instanceof LivingEntity _livEntCFXRO3 && _livEntCFXRO3.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)
							? _livEntCFXRO3.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
							: 0));
			nz = nz + (cfzro * 1.2 * (entity instanceof LivingEntity _livEntCFZRO5 && _livEntCFZRO5.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)
					? _livEntCFZRO5.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
					: 0)
					+ (0 - 0.6 * (entity instanceof LivingEntity _livEntCFZRO7 && _livEntCFZRO7.hasEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE)
							? _livEntCFZRO7.getEffect(Misc3llan3ousModMobEffects.CHORUS_FATIGUE).getAmplifier()
							: 0)));
		}
		{
			Entity _ent = entity;
			// A remaining aura duration of exactly 1 marks the final tick. The handoff happens
			// only then, with the original x, y, z, the amplifier and the computed target, and the
			// aura is removed right afterward.
			if ((_ent instanceof LivingEntity _livingEntity && _livingEntity.hasEffect(Misc3llan3ousModMobEffects.CHORUS_AURA)
					? _livingEntity.getEffect(Misc3llan3ousModMobEffects.CHORUS_AURA).getDuration()
					: 0) == 1) {
				CVProcedureProcedure.execute(world, x, y, z, entity, amplifier, nx, nz);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(Misc3llan3ousModMobEffects.CHORUS_AURA);
			}
		}
	}
}
