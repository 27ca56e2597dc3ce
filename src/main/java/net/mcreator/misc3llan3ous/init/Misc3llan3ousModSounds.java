/*
 * Declares the mod's sound events through a NeoForge DeferredRegister for the sound-event
 * registry, keyed by the mod id. Each field pairs a registry name with a supplier that builds a
 * SoundEvent. The sound's location uses the same path under the "misc3llan3ous" namespace, so the
 * registry name and the sound's own id match. Nothing is built when the class loads. The suppliers
 * run only once the register is attached to the mod event bus and registration fires, and get() on
 * a holder before that has no value to return.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class Misc3llan3ousModSounds {
	/**
	 * Registry names passed to register below must be unique within this register, because a
	 * duplicate name is rejected when the entry is added.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, Misc3llan3ousMod.MODID);
	/**
	 * A variable-range event has no fixed hearing distance; how far away it can be heard grows
	 * with the volume it is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GUST_THROWN = REGISTRY.register("entity.gust.thrown", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.gust.thrown")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GUST_DEFLECT = REGISTRY.register("entity.gust.deflect", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.gust.deflect")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH_END = REGISTRY.register("dash_end", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "dash_end")));
	public static final DeferredHolder<SoundEvent, SoundEvent> DASH_START = REGISTRY.register("dash_start", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "dash_start")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHUST_AMBIENT = REGISTRY.register("entity.ghust.ambient", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.ghust.ambient")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHUST_DEATH = REGISTRY.register("entity.ghust.death", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.ghust.death")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHUST_HURT = REGISTRY.register("entity.ghust.hurt", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.ghust.hurt")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ENTITY_GHUST_WARN = REGISTRY.register("entity.ghust.warn", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "entity.ghust.warn")));
}
