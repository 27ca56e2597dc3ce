// Stand-in for the host (Minecraft 1.21.1): a reference to a registry entry.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
	T value();

	boolean isBound();

	Optional<ResourceKey<T>> unwrapKey();

	boolean is(TagKey<T> tag);

	default boolean is(ResourceLocation id) {
		return unwrapKey().map(k -> k.location().equals(id)).orElse(false);
	}

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	default boolean is(Holder<T> other) {
		return other == this || (isBound() && other.isBound() && value() == other.value());
	}

	default Stream<TagKey<T>> tags() {
		return Stream.empty();
	}

	default String getRegisteredName() {
		return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	record Direct<T>(T value) implements Holder<T> {
		public boolean isBound() {
			return true;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.empty();
		}

		public boolean is(TagKey<T> tag) {
			return false;
		}
	}

	final class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private final ResourceKey<T> key;
		T value;

		Reference(Registry<T> owner, ResourceKey<T> key, T value) {
			this.owner = owner;
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		public T value() {
			if (value == null)
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry " + owner.key());
			return value;
		}

		public boolean isBound() {
			return value != null;
		}

		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.of(key);
		}

		public boolean is(TagKey<T> tag) {
			return owner.getTag(tag).map(set -> set.contains(this)).orElse(false);
		}

		/**
		 * Lists only tags the owner has already looked up and found through getTag, since
		 * getTagNames reads that cache; the host lists every tag bound to the entry.
		 */
		public Stream<TagKey<T>> tags() {
			return owner.getTagNames().filter(this::is);
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
