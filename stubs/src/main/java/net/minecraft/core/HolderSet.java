// Stand-in for the host (Minecraft 1.21.1): a set of registry entries, such as a tag's contents.
package net.minecraft.core;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	Stream<Holder<T>> stream();

	int size();

	Holder<T> get(int index);

	default boolean contains(Holder<T> holder) {
		return stream().anyMatch(h -> h == holder || (h.isBound() && holder.isBound() && h.value() == holder.value()));
	}

	default Optional<Holder<T>> getRandomElement(RandomSource random) {
		return size() == 0 ? Optional.empty() : Optional.of(get(random.nextInt(size())));
	}

	default java.util.Iterator<Holder<T>> iterator() {
		return stream().iterator();
	}

	final class Named<T> implements HolderSet<T> {
		private final TagKey<T> key;
		private final List<Holder<T>> contents;

		public Named(TagKey<T> key, List<Holder<T>> contents) {
			this.key = key;
			this.contents = List.copyOf(contents);
		}

		public TagKey<T> key() {
			return key;
		}

		public Stream<Holder<T>> stream() {
			return contents.stream();
		}

		public int size() {
			return contents.size();
		}

		public Holder<T> get(int index) {
			return contents.get(index);
		}
	}
}
