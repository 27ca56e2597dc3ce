// Stand-in for the host (Minecraft 1.21.1): an entity that knows who made it.
package net.minecraft.world.entity;

public interface TraceableEntity {
	Entity getOwner();
}
