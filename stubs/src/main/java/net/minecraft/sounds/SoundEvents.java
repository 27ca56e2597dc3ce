// Stand-in for the host (Minecraft 1.21.1): the vanilla sound events the mod plays or looks up by id.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	static {
		// Unlike the game, these sounds get no constants here; they exist only in the registry,
		// found by id.
		for (String id : new String[] { "block.amethyst_block.break", "block.amethyst_block.chime", "block.beacon.activate", "block.beacon.ambient", "block.coral_block.break", "entity.enderman.teleport", "entity.fox.teleport",
				"entity.generic.eat", "entity.player.attack.nodamage", "entity.player.burp", "entity.player.teleport" })
			register(id);
	}

	public static final Holder<SoundEvent> ARMOR_EQUIP_GENERIC = register("item.armor.equip_generic");

	private static Holder<SoundEvent> register(String id) {
		return Registry.registerForHolder(BuiltInRegistries.SOUND_EVENT, ResourceLocation.withDefaultNamespace(id), SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id)));
	}
}
