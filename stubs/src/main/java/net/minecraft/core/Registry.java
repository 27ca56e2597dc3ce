// Stand-in for the host (Minecraft 1.21.1): a registry of id -> value.
package net.minecraft.core;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	ResourceLocation getKey(T value);

	Optional<ResourceKey<T>> getResourceKey(T value);

	T get(ResourceLocation id);

	T get(ResourceKey<T> key);

	default Optional<T> getOptional(ResourceLocation id) {
		return Optional.ofNullable(get(id));
	}

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	Stream<T> stream();

	Stream<Holder.Reference<T>> holders();

	Optional<Holder.Reference<T>> getHolder(ResourceLocation id);

	Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

	default Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + key() + ": " + key));
	}

	Holder<T> wrapAsHolder(T value);

	Optional<HolderSet.Named<T>> getTag(TagKey<T> tag);

	default HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) {
		// A missing tag gives a fresh empty set on each call that the registry does not keep; the
		// host creates and stores the tag.
		return getTag(tag).orElseGet(() -> new HolderSet.Named<>(tag, java.util.List.of()));
	}

	Stream<TagKey<T>> getTagNames();

	Holder.Reference<T> register(ResourceKey<T> key, T value);

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		registry.register(ResourceKey.create(registry.key(), id), value);
		return value;
	}

	static <V, T extends V> T register(Registry<V> registry, String id, T value) {
		return register(registry, ResourceLocation.parse(id), value);
	}

	static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceLocation id, T value) {
		return registry.register(ResourceKey.create(registry.key(), id), value);
	}

	default HolderLookup.RegistryLookup<T> asLookup() {
		Registry<T> self = this;
		return new HolderLookup.RegistryLookup<>() {
			public ResourceKey<? extends Registry<? extends T>> key() {
				return self.key();
			}

			public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
				return self.getHolder(key);
			}

			public Stream<Holder.Reference<T>> listElements() {
				return self.holders();
			}
		};
	}
}
