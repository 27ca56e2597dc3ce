/*
 * Counts a chestplate cooldown down by one on the server on each call, plays a beacon hum that
 * grows louder as the cooldown nears zero, and opens a short window in which the wearer can call
 * CVNetherProcedure with the stored portal checkpoint. The cooldown lives in the entity's attached
 * player variables and is synced after every write. When it drops below 1 it wraps to 1200, so a
 * cycle runs from 1199 down to 0 over 1200 calls.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.mcreator.misc3llan3ous.network.Misc3llan3ousModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BoarlinArmorChestplateTickEventProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.isClientSide()) {
			{
				// The decrement comes before every check below, so they all read this call's
				// value. A cooldown that starts at 1200 reads 1199 on the first call.
				Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
				_vars.CheckpointChestplateCooldown = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown - 1;
				_vars.syncPlayerVariables(entity);
			}
			// The hum plays on every fifth entity tick, whether or not the window is open.
			if ((entity.tickCount % 5) == 0) {
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						// Volume is 0.4 divided by the fourth root of the cooldown, so the hum
						// grows louder as the cooldown nears zero. At 1200 the volume is about
						// 0.068; at 16 it is 0.2; at 1 or below it is 0.4.
						_level.playSound(null, BlockPos.containing(x, y + (entity.getBbHeight() * 0.6), z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.ambient")), SoundSource.NEUTRAL,
								(float) (Math.pow(Math.pow(Math.max(entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown, 1), 0.25), -1) * 0.4), 0.5f);
					} else {
						_level.playLocalSound(x, y + (entity.getBbHeight() * 0.6), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.ambient")), SoundSource.NEUTRAL,
								(float) (Math.pow(Math.pow(Math.max(entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown, 1), 0.25), -1) * 0.4), 0.5f, false);
					}
				}
			}
			// The strict bounds make the window the whole values 971 to 1029, 59 values in all.
			// Counting down from 1200, it opens on the 171st call.
			if ((entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown > 970)
					&& (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown < 1030)) {
				// Only a sneaking entity that is not a flying player acts in the window. Anyone
				// else hears the activate chime instead.
				if (entity.isShiftKeyDown()
						&& !(entity instanceof Player _plrCldCheck1 && _plrCldCheck1.getAbilities().flying)) {
					// A look-vector y above 0.9 means looking up at about 64 degrees or more above
					// the horizon.
					if (entity.getLookAngle().y > 0.9) {
						// The 61-tick COOLDOWN effect outlasts the window's 59 values, so at one
						// call per tick each window calls CVNetherProcedure at most once.
						if (!(entity instanceof LivingEntity _livEnt9 && _livEnt9.hasEffect(Misc3llan3ousModMobEffects.COOLDOWN))) {
							if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.COOLDOWN, 61, 0, true, true));
							CVNetherProcedure.execute(world, x, y, z, entity, false, entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointX,
									entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).PortalCheckpointZ);
						}
					} else {
						// Sneaking without looking up re-applies a 10-tick PORTAL_CHECKPOINT
						// effect on each call inside the window.
						if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(Misc3llan3ousModMobEffects.PORTAL_CHECKPOINT, 10, 0, true, true));
					}
				} else {
					// Every third tick, a beacon activate sound at volume 0.3 and pitch 0.5
					// signals that the window is open.
					if ((entity.tickCount % 3) == 0) {
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y + (entity.getBbHeight() * 0.6), z),
										BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.activate")), SoundSource.NEUTRAL, (float) 0.3, (float) 0.5);
							} else {
								_level.playLocalSound(x, y + (entity.getBbHeight() * 0.6), z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.beacon.activate")), SoundSource.NEUTRAL, (float) 0.3,
										(float) 0.5, false);
							}
						}
					}
				}
			} else if (entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES).CheckpointChestplateCooldown < 1) {
				{
					Misc3llan3ousModVariables.PlayerVariables _vars = entity.getData(Misc3llan3ousModVariables.PLAYER_VARIABLES);
					// This branch is reached once the decrement leaves the value at 0 or below,
					// including any value that was already below 1, and it restarts the countdown.
					_vars.CheckpointChestplateCooldown = 1200;
					_vars.syncPlayerVariables(entity);
				}
			}
		}
	}
}
