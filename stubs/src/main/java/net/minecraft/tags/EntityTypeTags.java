// Stand-in for the host (Minecraft 1.21.1): entity type tag keys.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
	public static final TagKey<EntityType<?>> UNDEAD = create("undead");
	public static final TagKey<EntityType<?>> ARTHROPOD = create("arthropod");
	public static final TagKey<EntityType<?>> ILLAGER = create("illager");
	public static final TagKey<EntityType<?>> AQUATIC = create("aquatic");

	private EntityTypeTags() {
	}

	private static TagKey<EntityType<?>> create(String path) {
		return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(path));
	}
}
