// Stand-in for the host (NeoForge 21.1): a holder for an entry that a DeferredRegister fills at registration.
package net.neoforged.neoforge.registries;

import java.util.Optional;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	private Holder<R> holder;

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
		return new DeferredHolder<>(ResourceKey.create(registryKey, id));
	}

	private Optional<Holder<R>> bind() {
		if (holder == null) {
			Registry<R> registry = BuiltInRegistries.byKey(ResourceKey.createRegistryKey(key.registry()));
			if (registry != null)
				registry.getHolder(key).ifPresent(h -> holder = h);
		}
		return Optional.ofNullable(holder);
	}

	@SuppressWarnings("unchecked")
	@Override
	public T get() {
		return (T) value();
	}

	@Override
	public R value() {
		// Where the registry itself is absent, NeoForge throws IllegalStateException; this stub
		// gives the same NullPointerException as for an unbound entry.
		return bind().orElseThrow(() -> new NullPointerException("Trying to access unbound value: " + key)).value();
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	@Override
	public boolean isBound() {
		return bind().map(Holder::isBound).orElse(false);
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public boolean is(TagKey<R> tag) {
		return bind().map(h -> h.is(tag)).orElse(false);
	}

	@Override
	public Stream<TagKey<R>> tags() {
		return bind().map(Holder::tags).orElse(Stream.empty());
	}

	/**
	 * NeoForge's DeferredHolder equals any reference holder with the same key; this stub equals
	 * only another DeferredHolder.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof DeferredHolder<?, ?> h && h.key == key;
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
