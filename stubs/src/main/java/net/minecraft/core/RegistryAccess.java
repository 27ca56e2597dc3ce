// Stand-in for the host (Minecraft 1.21.1): the set of registries a level sees, built-in and data-driven.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface RegistryAccess extends HolderLookup.Provider {
	<E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key);

	default <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		return this.<E>registry(key).orElseThrow(() -> new IllegalStateException("Missing registry: " + key));
	}

	@Override
	default <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
		return this.<T>registry(key).map(Registry::asLookup);
	}

	final class ImmutableRegistryAccess implements RegistryAccess {
		private final Map<ResourceLocation, Registry<?>> registries = new LinkedHashMap<>();

		public ImmutableRegistryAccess(Iterable<? extends Registry<?>> registries) {
			for (Registry<?> r : registries)
				this.registries.put(r.key().location(), r);
		}

		@SuppressWarnings("unchecked")
		public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
			return Optional.ofNullable((Registry<E>) registries.get(key.location()));
		}
	}
}
