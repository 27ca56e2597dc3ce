// Stand-in for the host (NeoForge 21.1): holds data attachments and saves the serializable ones.
package net.neoforged.neoforge.attachment;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class AttachmentHolder {
	private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public final boolean hasData(AttachmentType<?> type) {
		return attachments.containsKey(type);
	}

	@SuppressWarnings("unchecked")
	public final <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> t.defaultValue.get());
	}

	public final <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	@SuppressWarnings("unchecked")
	public final <T> T setData(AttachmentType<T> type, T value) {
		return (T) attachments.put(type, value);
	}

	public final <T> T setData(Supplier<AttachmentType<T>> type, T value) {
		return setData(type.get(), value);
	}

	/** Stand-in: the copy-on-death attachments, carried over when a player respawns. */
	protected void copyAttachmentsOnDeath(AttachmentHolder from, HolderLookup.Provider provider) {
		// Puts the very same value object into this holder, so the old and new holders share it;
		// NeoForge instead copies each such attachment by writing it out with its serializer and
		// reading it back.
		from.attachments.forEach((type, value) -> {
			if (type.copyOnDeath)
				attachments.put(type, value);
		});
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public CompoundTag serializeAttachments(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		attachments.forEach((type, value) -> {
			ResourceLocation id = NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type);
			if (type.serializable && id != null)
				tag.put(id.toString(), ((INBTSerializable) value).serializeNBT(provider));
		});
		return tag;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
		Registry<AttachmentType<?>> registry = NeoForgeRegistries.ATTACHMENT_TYPES;
		for (String key : tag.getAllKeys()) {
			AttachmentType<?> type = registry.get(ResourceLocation.parse(key));
			if (type != null && type.serializable) {
				Object value = type.defaultValue.get();
				((INBTSerializable) value).deserializeNBT(provider, (Tag) tag.get(key));
				attachments.put(type, value);
			}
		}
	}
}
