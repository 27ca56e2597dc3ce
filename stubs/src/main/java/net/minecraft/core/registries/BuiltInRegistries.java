// Stand-in for the host (Minecraft 1.21.1): the built-in registries, filled by the vanilla stand-in content and by DeferredRegister.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.DefaultedMappedRegistry;
import net.minecraft.core.DefaultedRegistry;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Only the registries listed here exist, with no registry of registries as in the host; byKey is a
 * linear scan of ALL by location that gives null when none matches, and addRegistry appends with
 * no duplicate check.
 */
public final class BuiltInRegistries {
	private static final List<MappedRegistry<?>> ALL = new ArrayList<>();
	public static final DefaultedRegistry<Block> BLOCK = add(new DefaultedMappedRegistry<>("air", Registries.BLOCK));
	public static final DefaultedRegistry<Item> ITEM = add(new DefaultedMappedRegistry<>("air", Registries.ITEM));
	public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = add(new DefaultedMappedRegistry<>("pig", Registries.ENTITY_TYPE));
	public static final Registry<MobEffect> MOB_EFFECT = add(new MappedRegistry<>(Registries.MOB_EFFECT));
	public static final Registry<Potion> POTION = add(new MappedRegistry<>(Registries.POTION));
	public static final Registry<SoundEvent> SOUND_EVENT = add(new MappedRegistry<>(Registries.SOUND_EVENT));
	public static final Registry<Attribute> ATTRIBUTE = add(new MappedRegistry<>(Registries.ATTRIBUTE));
	public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = add(new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE));
	public static final Registry<MenuType<?>> MENU = add(new MappedRegistry<>(Registries.MENU));
	public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(new MappedRegistry<>(Registries.CREATIVE_MODE_TAB));
	public static final DefaultedRegistry<VillagerProfession> VILLAGER_PROFESSION = add(new DefaultedMappedRegistry<>("none", Registries.VILLAGER_PROFESSION));
	public static final Registry<ArmorMaterial> ARMOR_MATERIAL = add(new MappedRegistry<>(Registries.ARMOR_MATERIAL));
	public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(new MappedRegistry<>(Registries.PARTICLE_TYPE));

	private BuiltInRegistries() {
	}

	private static <T, R extends MappedRegistry<T>> R add(R registry) {
		ALL.add(registry);
		return registry;
	}

	/** Stand-in: the registries in the order the host fills them. */
	public static List<MappedRegistry<?>> all() {
		return Collections.unmodifiableList(ALL);
	}

	public static void addRegistry(MappedRegistry<?> registry) {
		ALL.add(registry);
	}

	@SuppressWarnings("unchecked")
	public static <T> MappedRegistry<T> byKey(ResourceKey<? extends Registry<? extends T>> key) {
		for (MappedRegistry<?> r : ALL)
			if (r.key().location().equals(key.location()))
				return (MappedRegistry<T>) r;
		return null;
	}

	public static void freeze() {
		ALL.forEach(MappedRegistry::freeze);
	}
}
