// Stand-in for the host (Minecraft 1.21.1): a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
	ParticleType<?> getType();
}
