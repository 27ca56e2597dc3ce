// Stand-in for the host (Minecraft 1.21.1): the game rules, registered once by name and valued per world.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;

public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	/**
	 * Only three rules are registered here, where the game registers many, so rule lookups and
	 * saved tags cover just these.
	 */
	public static final Key<BooleanValue> RULE_DOMOBLOOT = register("doMobLoot", Category.DROPS, BooleanValue.create(true));
	public static final Key<BooleanValue> RULE_MOBGRIEFING = register("mobGriefing", Category.MOBS, BooleanValue.create(true));
	public static final Key<BooleanValue> RULE_KEEPINVENTORY = register("keepInventory", Category.PLAYER, BooleanValue.create(false));
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.createRule()));
	}

	public static synchronized <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, category);
		if (GAME_RULE_TYPES.containsKey(key))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	/** Stand-in: every registered rule key, in registration order. */
	public static Map<Key<?>, Type<?>> types() {
		return Collections.unmodifiableMap(GAME_RULE_TYPES);
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		T rule = (T) rules.get(key);
		if (rule == null)
			throw new IllegalArgumentException("Tried to access invalid game rule");
		return rule;
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	public CompoundTag createTag() {
		CompoundTag tag = new CompoundTag();
		rules.forEach((key, value) -> tag.putString(key.getId(), value.serialize()));
		return tag;
	}

	public void loadFromTag(CompoundTag tag) {
		rules.forEach((key, value) -> {
			if (tag.contains(key.getId()))
				value.deserialize(tag.getString(key.getId()));
		});
	}

	public enum Category {
		PLAYER, MOBS, SPAWNING, DROPS, UPDATES, CHAT, MISC
	}

	public static final class Key<T extends Value<T>> {
		private final String id;
		private final Category category;

		Key(String id, Category category) {
			this.id = id;
			this.category = category;
		}

		public String getId() {
			return id;
		}

		public Category getCategory() {
			return category;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Key<?> k && k.id.equals(id);
		}

		@Override
		public int hashCode() {
			return id.hashCode();
		}

		@Override
		public String toString() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Function<Type<T>, T> constructor;

		Type(Function<Type<T>, T> constructor) {
			this.constructor = constructor;
		}

		public T createRule() {
			return constructor.apply(this);
		}
	}

	public abstract static class Value<T extends Value<T>> {
		public abstract String serialize();

		protected abstract void deserialize(String value);

		@Override
		public String toString() {
			return serialize();
		}
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(type -> new BooleanValue(defaultValue));
		}

		public boolean get() {
			return value;
		}

		/**
		 * The server argument is ignored; the game's setter passes it to the rule's change
		 * callback.
		 */
		public void set(boolean value, MinecraftServer server) {
			this.value = value;
		}

		public String serialize() {
			return Boolean.toString(value);
		}

		protected void deserialize(String value) {
			this.value = Boolean.parseBoolean(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(type -> new IntegerValue(defaultValue));
		}

		public int get() {
			return value;
		}

		/**
		 * As with the boolean rule, the server is ignored and no change callback runs.
		 */
		public void set(int value, MinecraftServer server) {
			this.value = value;
		}

		public String serialize() {
			return Integer.toString(value);
		}

		protected void deserialize(String value) {
			// Text that is not a number leaves the old value here; the game sets the rule to 0 and
			// logs a warning.
			try {
				this.value = Integer.parseInt(value);
			} catch (NumberFormatException e) {
			}
		}
	}
}
