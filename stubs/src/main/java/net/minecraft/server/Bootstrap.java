// Stand-in for the host (Minecraft 1.21.1): fills the built-in registries with the vanilla stand-in content.
package net.minecraft.server;

public class Bootstrap {
	private static boolean done;

	public static synchronized void bootStrap() {
		if (done)
			return;
		// Only initializes these classes; the host also registers dispenser and cauldron
		// behaviours and wraps the standard streams.
		done = true;
		load(net.minecraft.sounds.SoundEvents.class, net.minecraft.world.level.block.Blocks.class, net.minecraft.world.item.ArmorMaterials.class, net.minecraft.world.item.Items.class,
				net.minecraft.world.effect.MobEffects.class, net.minecraft.world.entity.ai.attributes.Attributes.class, net.minecraft.world.entity.EntityType.class,
				net.minecraft.core.particles.ParticleTypes.class, net.minecraft.world.entity.npc.VillagerProfession.class, net.minecraft.world.level.block.entity.DispenserBlockEntity.class,
				net.neoforged.neoforge.registries.NeoForgeRegistries.class, net.minecraft.world.entity.ai.attributes.DefaultAttributes.class);
	}

	private static void load(Class<?>... classes) {
		try {
			for (Class<?> c : classes)
				Class.forName(c.getName(), true, c.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
