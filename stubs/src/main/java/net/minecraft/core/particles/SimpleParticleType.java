// Stand-in for the host (Minecraft 1.21.1): a particle kind without options.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType getType() {
		return this;
	}
}
