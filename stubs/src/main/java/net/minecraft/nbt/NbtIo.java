// Stand-in for the host (Minecraft 1.21.1): reads and writes compounds as files.
package net.minecraft.nbt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

public final class NbtIo {
	private NbtIo() {
	}

	public static void write(CompoundTag tag, Path file) throws IOException {
		Files.createDirectories(file.toAbsolutePath().getParent());
		try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(file))) {
			writeValue(out, tag);
		}
	}

	public static CompoundTag read(Path file) throws IOException {
		if (!Files.exists(file))
			return null;
		try (DataInputStream in = new DataInputStream(Files.newInputStream(file))) {
			return (CompoundTag) readValue(in, in.readByte());
		}
	}

	/**
	 * Compounds are written with an entry count and lists with a type byte before each element,
	 * and the root carries no name, so these files do not follow the real NBT layout. In that
	 * layout a compound ends with an end tag, and a list states one element type for all its
	 * elements.
	 */
	private static void writeValue(DataOutputStream out, Object v) throws IOException {
		byte type = CompoundTag.typeOf(v);
		out.writeByte(type);
		switch (type) {
			case Tag.TAG_BYTE -> out.writeByte((Byte) v);
			case Tag.TAG_SHORT -> out.writeShort((Short) v);
			case Tag.TAG_INT -> out.writeInt((Integer) v);
			case Tag.TAG_LONG -> out.writeLong((Long) v);
			case Tag.TAG_FLOAT -> out.writeFloat((Float) v);
			case Tag.TAG_DOUBLE -> out.writeDouble((Double) v);
			case Tag.TAG_STRING -> out.writeUTF((String) v);
			case Tag.TAG_LIST -> {
				out.writeInt(((ListTag) v).size());
				for (Tag t : (ListTag) v)
					writeValue(out, t);
			}
			case Tag.TAG_COMPOUND -> {
				out.writeInt(((CompoundTag) v).values.size());
				for (Map.Entry<String, Object> e : ((CompoundTag) v).values.entrySet()) {
					out.writeUTF(e.getKey());
					writeValue(out, e.getValue());
				}
			}
			default -> throw new IOException("Unknown value " + v);
		}
	}

	private static Object readValue(DataInputStream in, byte type) throws IOException {
		switch (type) {
			case Tag.TAG_BYTE:
				return in.readByte();
			case Tag.TAG_SHORT:
				return in.readShort();
			case Tag.TAG_INT:
				return in.readInt();
			case Tag.TAG_LONG:
				return in.readLong();
			case Tag.TAG_FLOAT:
				return in.readFloat();
			case Tag.TAG_DOUBLE:
				return in.readDouble();
			case Tag.TAG_STRING:
				return in.readUTF();
			case Tag.TAG_LIST: {
				ListTag list = new ListTag();
				for (int i = in.readInt(); i > 0; i--)
					list.add((Tag) readValue(in, in.readByte()));
				return list;
			}
			case Tag.TAG_COMPOUND: {
				CompoundTag tag = new CompoundTag();
				for (int i = in.readInt(); i > 0; i--) {
					String key = in.readUTF();
					tag.values.put(key, readValue(in, in.readByte()));
				}
				return tag;
			}
			default:
				throw new IOException("Unknown tag type " + type);
		}
	}
}
