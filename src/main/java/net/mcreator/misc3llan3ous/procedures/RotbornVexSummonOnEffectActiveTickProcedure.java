/*
 * Lets a living caster summon an armed mob whenever it lacks the COOLDOWN effect. A call without
 * COOLDOWN gives the caster COOLDOWN for 300 ticks on the server, starts a self-rescheduling loop
 * of dust bursts and queues one server task 60 ticks out. If the caster is still alive by then,
 * that task plays the evoker spell sound, creates an f_20491_ mob at the captured coordinates,
 * gives it an utherium sword and adds it to the level. When GIVE_VEXES_SHARDS is on, it also fills
 * the mob's four armour slots with the configured shard item and runs a command that sets their
 * drop chances.
 */
package net.mcreator.misc3llan3ous.procedures;

import java.util.Locale;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.mcreator.misc3llan3ous.configuration.Misc3SpecialDropsConfiguration;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Vector3f;

public class RotbornVexSummonOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Once COOLDOWN is added just below for 300 ticks, later calls fall through here until it
		// ends.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(Misc3llan3ousModMobEffects.COOLDOWN.get()) : false)) {
			if (entity instanceof LivingEntity _entity) {
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(Misc3llan3ousModMobEffects.COOLDOWN.get(), (int) 300, (int) 1, (true), (false)));
			}
			new Object() {
				// Spawns dust particles, then reschedules itself every few ticks until the total count is reached
				void timedLoop(int iteration, int total, int ticks) {
					// Each burst needs the caster alive and a server level. It puts 2 to 5
					// particles of scale 2.5 at the call's x and z, at y plus the caster's
					// m_20192_(), with random spreads between -0.5 and 0.5 and speed 0.5.
					if (entity.m_6084_() && world instanceof ServerLevel _level)
						_level.m_8767_(new DustParticleOptions(new Vector3f(0.6117647F, 0.21960784F, 0.19607843F), (float) 2.5), x, y + entity.m_20192_(), z,
								(int) Mth.m_216271_(RandomSource.m_216327_(), 2, 5), 0.5 - Math.random(), 0.5 - Math.random(), 0.5 - Math.random(), 0.5);
					int finalTicks = ticks;
					Misc3llan3ousMod.queueServerWork((int) finalTicks, () -> {
						// The next burst is queued only while total exceeds iteration + 1. The
						// start call (0, 30, 2) therefore gives 30 bursts, the last at iteration
						// 29 about 58 ticks in, where 30 > 30 fails.
						if (total > iteration + 1) {
							{
								int _asv = (int) (iteration + 1);
								int _asv1 = (int) total;
								int _asv2 = (int) finalTicks;
								timedLoop(_asv, _asv1, _asv2);
							}
						}
					});
				}
			}.timedLoop((int) 0, (int) 30, (int) 2);
			// The summon is queued separately, 60 ticks out, close to when the particle loop ends.
			// It uses the x, y and z passed to this call, not where the caster is by then.
			Misc3llan3ousMod.queueServerWork((int) 60, () -> {
				if (entity.m_6084_()) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server branch passes no player and a block position; the client
							// branch plays at the exact coordinates instead.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 1, 1f);
						} else {
							_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.cast_spell")), SoundSource.HOSTILE, 1, 1f, false);
						}
					}
					if (world instanceof ServerLevel _level) {
						// The mob is created here and added to the level once its yaw, weapon and
						// position are set.
						Entity entityinstance = EntityType.f_20491_.m_262451_(_level, null, null, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED, (false), (false));
						if (entityinstance != null) {
							// The yaw is a random float scaled by 360, so any heading from 0 up to
							// 360 degrees.
							entityinstance.m_146922_(world.m_213780_().m_188501_() * 360);
							if (entityinstance instanceof LivingEntity _entity) {
								ItemStack _setstack = (new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation("undergarden:utherium_sword"))))).m_41777_();
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
							{
								Entity _ent = entityinstance;
								// The mob is moved to the call's coordinates, raised by the
								// caster's m_20192_(), the same height the particles use.
								_ent.m_6021_(x, y + entity.m_20192_(), z);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x, y + entity.m_20192_(), z, _ent.m_146908_(), _ent.m_146909_());
							}
							// Added before the shard gear, so that the command below finds it by
							// its UUID.
							_level.m_7967_(entityinstance);
							// Each armour slot receives its own new stack of the item named by the
							// ROTBORN_UTHERIC_SHARD setting, lowercased with the English locale
							// before it becomes a ResourceLocation.
							if ((boolean) Misc3SpecialDropsConfiguration.GIVE_VEXES_SHARDS.get()) {
								{
									Entity _ent = entityinstance;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(0, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.FEET, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
								}
								{
									Entity _ent = entityinstance;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(1, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.LEGS, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
								}
								{
									Entity _ent = entityinstance;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(2, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.CHEST, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
								}
								{
									Entity _ent = entityinstance;
									if (_ent instanceof Player _player) {
										_player.m_150109_().f_35975_.set(3, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
										_player.m_150109_().m_6596_();
									} else if (_ent instanceof LivingEntity _entity)
										_entity.m_8061_(EquipmentSlot.HEAD, new ItemStack((ForgeRegistries.ITEMS.getValue(new ResourceLocation(((String) Misc3SpecialDropsConfiguration.ROTBORN_UTHERIC_SHARD.get()).toLowerCase(Locale.ENGLISH))))));
								}
								{
									// The command runs only from the server side with a server
									// present, as the caster at its position and rotation with
									// permission level 4. It targets the new mob by its UUID
									// string and sets each of its four armour drop chances to 0.5.
									Entity _ent = entity;
									if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
										_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _entLevel ? _entLevel : null, 4,
												_ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
												("data merge entity " + entityinstance.m_20149_() + " {ArmorDropChances:[0.5f,0.5f,0.5f,0.5f]}"));
									}
								}
							}
						}
					}
				}
			});
		}
	}
}
