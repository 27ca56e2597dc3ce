// Stand-in for the host (NeoForge 21.1): a typed config specification backed by night-config TOML.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.CommentedConfig;

import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
	private final List<ConfigValue<?>> values;
	private final List<List<String>> sections;
	private final List<String> sectionComments;

	private ModConfigSpec(List<ConfigValue<?>> values, List<List<String>> sections, List<String> sectionComments) {
		this.values = values;
		this.sections = sections;
		this.sectionComments = sectionComments;
	}

	public boolean isLoaded() {
		return values.stream().allMatch(v -> v.value != null);
	}

	@Override
	public boolean load(CommentedConfig data) {
		boolean changed = false;
		for (int i = 0; i < sections.size(); i++)
			if (sectionComments.get(i) != null)
				data.setComment(sections.get(i), sectionComments.get(i));
		for (ConfigValue<?> v : values) {
			Object read = v.correct(data.get(v.path));
			if (read == null) {
				read = v.defaultValue;
				data.set(v.path, read);
				changed = true;
			}
			if (v.comment != null)
				data.setComment(v.path, v.comment);
			v.accept(read);
		}
		return changed;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private final List<String> path = new ArrayList<>();
		private final List<List<String>> sections = new ArrayList<>();
		private final List<String> sectionComments = new ArrayList<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String name) {
			// Takes the name as one path element; NeoForge splits it at dots, so push("a.b") opens
			// two nested sections there.
			path.add(name);
			sections.add(List.copyOf(path));
			sectionComments.add(comment);
			comment = null;
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder pop(int count) {
			for (int i = 0; i < count; i++)
				pop();
			return this;
		}

		private <T, V extends ConfigValue<T>> V add(V value) {
			values.add(value);
			comment = null;
			return value;
		}

		/**
		 * A dotted name likewise stays one key here, where NeoForge would nest it.
		 */
		private List<String> pathOf(String name) {
			List<String> p = new ArrayList<>(path);
			p.add(name);
			return p;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			return add(new ConfigValue<>(pathOf(name), defaultValue, comment, null, null));
		}

		public BooleanValue define(String name, boolean defaultValue) {
			return add(new BooleanValue(pathOf(name), defaultValue, comment));
		}

		public IntValue defineInRange(String name, int defaultValue, int min, int max) {
			return add(new IntValue(pathOf(name), defaultValue, comment, min, max));
		}

		public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
			return add(new DoubleValue(pathOf(name), defaultValue, comment, min, max));
		}

		public ModConfigSpec build() {
			return new ModConfigSpec(List.copyOf(values), List.copyOf(sections), new ArrayList<>(sectionComments));
		}
	}

	public static class ConfigValue<T> implements java.util.function.Supplier<T> {
		final List<String> path;
		final T defaultValue;
		final String comment;
		private final Comparable<Object> min;
		private final Comparable<Object> max;
		T value;

		@SuppressWarnings("unchecked")
		ConfigValue(List<String> path, T defaultValue, String comment, Comparable<?> min, Comparable<?> max) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.min = (Comparable<Object>) min;
			this.max = (Comparable<Object>) max;
		}

		/** The value read from the file converted to this value's type, or null when it is absent, of another type or out of range. */
		@SuppressWarnings("unchecked")
		T correct(Object read) {
			if (read instanceof Number n && defaultValue instanceof Number) {
				if (defaultValue instanceof Double)
					read = n.doubleValue();
				else if (defaultValue instanceof Integer && n.longValue() == n.intValue() && n.doubleValue() == n.longValue())
					read = n.intValue();
				else if (defaultValue instanceof Long)
					read = n.longValue();
			}
			if (read == null || !defaultValue.getClass().isInstance(read))
				return null;
			// Any value outside min..max is dropped here, so load falls back to the default;
			// NeoForge clamps it to the nearer bound instead.
			if ((min != null && min.compareTo(read) > 0) || (max != null && max.compareTo(read) < 0))
				return null;
			return (T) read;
		}

		@SuppressWarnings("unchecked")
		void accept(Object read) {
			value = (T) read;
		}

		public List<String> getPath() {
			return path;
		}

		public T get() {
			if (value == null)
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return value;
		}

		public T getDefault() {
			return defaultValue;
		}

		public void set(T newValue) {
			// Only replaces the held value; NeoForge also writes it into the loaded config so a
			// later save keeps it.
			value = newValue;
		}
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(List<String> path, boolean defaultValue, String comment) {
			super(path, defaultValue, comment, null, null);
		}

		public boolean getAsBoolean() {
			return get();
		}
	}

	public static class IntValue extends ConfigValue<Integer> {
		IntValue(List<String> path, int defaultValue, String comment, int min, int max) {
			super(path, defaultValue, comment, min, max);
		}

		public int getAsInt() {
			return get();
		}
	}

	public static class DoubleValue extends ConfigValue<Double> {
		DoubleValue(List<String> path, double defaultValue, String comment, double min, double max) {
			super(path, defaultValue, comment, min, max);
		}

		public double getAsDouble() {
			return get();
		}
	}
}
