// Stand-in for the host (Minecraft 1.21.1): what procedures may do with a level.
package net.minecraft.world.level;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends LevelReader {
	boolean isClientSide();

	MinecraftServer getServer();

	LevelData getLevelData();

	RandomSource getRandom();

	Difficulty getDifficulty();

	RegistryAccess registryAccess();

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	boolean removeBlock(BlockPos pos, boolean isMoving);

	int getHeight(Heightmap.Types type, int x, int z);

	boolean addFreshEntity(Entity entity);

	<T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> filter);

	/**
	 * Keeps every entity in the box, spectators included; Minecraft's two-argument form filters
	 * with EntitySelector.NO_SPECTATORS.
	 */
	default <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area) {
		return getEntitiesOfClass(type, area, e -> true);
	}

	void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);

	default <T> Holder.Reference<T> holderOrThrow(ResourceKey<T> key) {
		Registry<T> registry = registryAccess().registryOrThrow(ResourceKey.createRegistryKey(key.registry()));
		return registry.getHolderOrThrow(key);
	}

	void levelEvent(Player player, int type, BlockPos pos, int data);

	default void levelEvent(int type, BlockPos pos, int data) {
		levelEvent(null, type, pos, data);
	}

	default long dayTime() {
		return getLevelData().getDayTime();
	}
}
