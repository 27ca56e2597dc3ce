// Stand-in for the host (Minecraft 1.21.1): the spawn placement kinds.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
	SpawnPlacementType NO_RESTRICTIONS = (level, pos, type) -> true;
	SpawnPlacementType IN_WATER = (level, pos, type) -> !level.getFluidState(pos).isEmpty();
	SpawnPlacementType ON_GROUND = (level, pos, type) -> level.getBlockState(pos.below()).blocksMotion() && !level.getBlockState(pos).blocksMotion();
}
