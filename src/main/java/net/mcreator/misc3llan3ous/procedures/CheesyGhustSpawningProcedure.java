/*
 * Decides whether an entity is replaced by a GHUST spawn. The entity must not be an EnderMan for
 * which m_32531_ holds, and the biome at x, y, z must carry the minecraft:is_end tag. If both
 * hold, the biome at dx, dy, dz sets a chance out of 1000. On success, a teleport sound and
 * particles play three blocks above dx, dy, dz, and a GHUST is spawned there facing the entity's
 * m_146908_ value. The entity's m_146870_ is then called.
 */
package net.mcreator.misc3llan3ous.procedures;

import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CheesyGhustSpawningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double dx, double dy, double dz) {
		if (entity == null)
			return;
		double chance = 0;
		// Only an EnderMan for which m_32531_ is true is skipped; every other entity, other
		// EnderMen included, goes on to the biome checks.
		if (!(entity instanceof EnderMan _enderMan && _enderMan.m_32531_())) {
			// Only this tag test uses x, y, z. Outside tagged biomes, chance stays 0, and
			// Math.random() < 0 is never true, so nothing spawns.
			if (world.m_204166_(BlockPos.m_274561_(x, y, z)).m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_end")))) {
				// Names without a namespace resolve under minecraft. end_barrens gives 20 per
				// mille (2%), end_midlands 10 (1%) and end_highlands 7 (0.7%). the_end and
				// small_end_islands get 0, so they never spawn, and any other biome in the tag
				// gets 5 (0.5%).
				if (world.m_204166_(BlockPos.m_274561_(dx, dy, dz)).m_203373_(new ResourceLocation("end_barrens"))) {
					chance = 20;
				} else if (world.m_204166_(BlockPos.m_274561_(dx, dy, dz)).m_203373_(new ResourceLocation("end_midlands"))) {
					chance = 10;
				} else if (world.m_204166_(BlockPos.m_274561_(dx, dy, dz)).m_203373_(new ResourceLocation("end_highlands"))) {
					chance = 7;
				} else if (world.m_204166_(BlockPos.m_274561_(dx, dy, dz)).m_203373_(new ResourceLocation("the_end"))) {
					chance = 0;
				} else if (world.m_204166_(BlockPos.m_274561_(dx, dy, dz)).m_203373_(new ResourceLocation("small_end_islands"))) {
					chance = 0;
				} else {
					chance = 5;
				}
			}
			// chance is a double, so this is floating division; for example, 7 / 1000 = 0.007.
			if (Math.random() < chance / 1000) {
				{
					// When m_5776_ is false, the sound goes through m_5594_ with a null first
					// argument, and otherwise through m_7785_. A world that is not a Level plays
					// no sound.
					Level _level = world instanceof Level ? (Level) world : null;
					if (_level != null) {
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(dx, dy + 3, dz), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1);
						else
							_level.m_7785_(dx, dy + 3, dz, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.teleport")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				// 25 particles spread 2 blocks each way around the spawn point, sent only on a
				// ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123760_, dx, dy + 3, dz, 25, 2, 2, 2, 0.5);
				if (world instanceof ServerLevel _level) {
					// If the spawn call returns null, the facing copy is skipped, but the entity
					// below is still handled.
					Entity entityToSpawn = ((EntityType<?>) Misc3llan3ousModEntities.GHUST.get()).m_262496_(_level, BlockPos.m_274561_(dx, dy + 3, dz), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(entity.m_146908_());
						entityToSpawn.m_5618_(entity.m_146908_());
						entityToSpawn.m_5616_(entity.m_146908_());
					}
				}
				// This runs whether or not the GHUST appeared, but only when the entity's own
				// level reports m_5776_ as false.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			}
		}
	}
}
