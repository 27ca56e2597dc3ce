// Stand-in for the host (Minecraft 1.21.1): a block state property.
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return clazz;
	}

	public abstract Collection<T> getPossibleValues();

	@Override
	public String toString() {
		// Only the name here; Minecraft's also lists the value class and values.
		return name;
	}

	public static class Simple<T extends Comparable<T>> extends Property<T> {
		private final List<T> values;

		public Simple(String name, Class<T> clazz, List<T> values) {
			super(name, clazz);
			this.values = values;
		}

		public Collection<T> getPossibleValues() {
			return values;
		}
	}
}
