// Stand-in for the host (Minecraft 1.21.1): the registry implementation, with tags read from data JSON on the class path.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;

public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Optional<HolderSet.Named<T>>> tags = new HashMap<>();
	private boolean frozen;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	public synchronized Holder.Reference<T> register(ResourceKey<T> id, T value) {
		if (frozen)
			throw new IllegalStateException("Registry is already frozen (trying to add key " + id + ")");
		if (byId.containsKey(id.location()))
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry");
		Holder.Reference<T> ref = new Holder.Reference<>(this, id, value);
		byId.put(id.location(), ref);
		byValue.put(value, ref);
		tags.clear();
		return ref;
	}

	public void freeze() {
		frozen = true;
		tags.clear();
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref == null ? null : ref.key().location();
	}

	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> ref = id == null ? null : byId.get(id);
		return ref == null ? null : ref.value;
	}

	public T get(ResourceKey<T> id) {
		return get(id.location());
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	public Stream<T> stream() {
		return byId.values().stream().map(r -> r.value);
	}

	public Iterator<T> iterator() {
		return stream().iterator();
	}

	public Stream<Holder.Reference<T>> holders() {
		return new ArrayList<>(byId.values()).stream();
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(byId.get(id));
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> id) {
		return getHolder(id.location());
	}

	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> ref = byValue.get(value);
		return ref != null ? ref : Holder.direct(value);
	}

	/**
	 * The host binds tags when data loads; here a tag is read through TagLoader on first request
	 * and cached, an absent one included, until register or freeze clear the cache.
	 */
	public synchronized Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
		return tags.computeIfAbsent(tag, t -> TagLoader.load(this, t).map(list -> new HolderSet.Named<>(t, list)));
	}

	/**
	 * Only tags already requested and found are listed, not every tag the data defines.
	 */
	public Stream<TagKey<T>> getTagNames() {
		return List.copyOf(tags.entrySet()).stream().filter(e -> e.getValue().isPresent()).map(Map.Entry::getKey);
	}

	List<Holder.Reference<T>> references() {
		return List.copyOf(byId.values());
	}

	@Override
	public String toString() {
		return "Registry[" + key.location() + "]";
	}
}
