// Stand-in for the host (Minecraft 1.21.1): the vanilla particle kinds.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public class ParticleTypes {
	public static final SimpleParticleType ANGRY_VILLAGER = register("angry_villager", new SimpleParticleType());
	public static final SimpleParticleType CLOUD = register("cloud", new SimpleParticleType());
	public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit", new SimpleParticleType());
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", new SimpleParticleType());
	public static final SimpleParticleType HEART = register("heart", new SimpleParticleType());
	public static final SimpleParticleType PORTAL = register("portal", new SimpleParticleType());
	public static final SimpleParticleType REVERSE_PORTAL = register("reverse_portal", new SimpleParticleType());
	public static final SimpleParticleType SMOKE = register("smoke", new SimpleParticleType());
	public static final ParticleType<DustParticleOptions> DUST = register("dust", new ParticleType<>());
	public static final ParticleType<ItemParticleOption> ITEM = register("item", new ParticleType<>());

	private static <T extends ParticleType<?>> T register(String id, T type) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, id, type);
	}
}
