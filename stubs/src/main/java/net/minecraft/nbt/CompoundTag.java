// Stand-in for the host (Minecraft 1.21.1): a named map of NBT values.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
	final Map<String, Object> values = new LinkedHashMap<>();

	public byte getId() {
		return TAG_COMPOUND;
	}

	public CompoundTag copy() {
		CompoundTag c = new CompoundTag();
		values.forEach((k, v) -> c.values.put(k, v instanceof Tag t ? t.copy() : v));
		return c;
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	public int size() {
		return values.size();
	}

	public boolean isEmpty() {
		return values.isEmpty();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public boolean contains(String key, int type) {
		byte id = typeOf(values.get(key));
		return id == type || (type == TAG_ANY_NUMERIC && id >= TAG_BYTE && id <= TAG_DOUBLE);
	}

	static byte typeOf(Object v) {
		if (v instanceof Byte)
			return TAG_BYTE;
		if (v instanceof Short)
			return TAG_SHORT;
		if (v instanceof Integer)
			return TAG_INT;
		if (v instanceof Long)
			return TAG_LONG;
		if (v instanceof Float)
			return TAG_FLOAT;
		if (v instanceof Double)
			return TAG_DOUBLE;
		if (v instanceof String)
			return TAG_STRING;
		return v instanceof Tag t ? t.getId() : 0;
	}

	public void remove(String key) {
		values.remove(key);
	}

	public CompoundTag merge(CompoundTag other) {
		// A nested compound present on both sides is replaced, not merged into as in the host.
		other.values.forEach((k, v) -> values.put(k, v instanceof Tag t ? t.copy() : v));
		return this;
	}

	public Tag put(String key, Tag value) {
		values.put(key, value);
		return value;
	}

	public Tag get(String key) {
		Object v = values.get(key);
		return v instanceof Tag t ? t : null;
	}

	public void putByte(String key, byte v) {
		values.put(key, v);
	}

	public void putShort(String key, short v) {
		values.put(key, v);
	}

	public void putInt(String key, int v) {
		values.put(key, v);
	}

	public void putLong(String key, long v) {
		values.put(key, v);
	}

	public void putFloat(String key, float v) {
		values.put(key, v);
	}

	public void putDouble(String key, double v) {
		values.put(key, v);
	}

	public void putString(String key, String v) {
		values.put(key, v);
	}

	public void putBoolean(String key, boolean v) {
		values.put(key, (byte) (v ? 1 : 0));
	}

	/**
	 * Stored as two longs under key+Most and key+Least, where the host keeps one int array under
	 * the key itself.
	 */
	public void putUUID(String key, UUID id) {
		values.put(key + "Most", id.getMostSignificantBits());
		values.put(key + "Least", id.getLeastSignificantBits());
	}

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public byte getByte(String key) {
		return number(key).byteValue();
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * The type argument is ignored, so any stored list comes back; the host gives an empty list
	 * for another element type.
	 */
	public ListTag getList(String key, int type) {
		return values.get(key) instanceof ListTag l ? l : new ListTag();
	}

	public boolean hasUUID(String key) {
		return values.containsKey(key + "Most") && values.containsKey(key + "Least");
	}

	public UUID getUUID(String key) {
		return new UUID(getLong(key + "Most"), getLong(key + "Least"));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
