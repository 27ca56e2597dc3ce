/*
 * Registers two numeric attributes under the mod's namespace and, when the attribute-modification
 * event fires on the mod bus, attaches them to entity types. The holders resolve only once
 * REGISTRY has been registered on the mod event bus, and the event handler reads them through
 * those holders.
 */
package net.mcreator.misc3llan3ous.init;

import java.util.List;
import java.util.stream.Collectors;

import net.mcreator.misc3llan3ous.Misc3llan3ousMod;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class Misc3llan3ousModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, Misc3llan3ousMod.MODID);
	/**
	 * RangedAttribute takes a default, a minimum and a maximum, so this starts at 0 and is clamped
	 * to 0..100. setSyncable(true) marks the value to be sent to clients.
	 */
	public static final DeferredHolder<Attribute, Attribute> REACTION_TIME = REGISTRY.register("reaction_time",
			() -> new RangedAttribute("attribute.misc3llan3ous.reaction_time", 0, 0, 100).setSyncable(true));
	/**
	 * Same default and floor as REACTION_TIME, but the ceiling is 1e6.
	 */
	public static final DeferredHolder<Attribute, Attribute> WIND_MASTERY = REGISTRY.register("wind_mastery",
			() -> new RangedAttribute("attribute.misc3llan3ous.wind_mastery", 0, 0, 1e6).setSyncable(true));

	@SubscribeEvent
	@SuppressWarnings("removal")
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// ALGOBO is kept only if DefaultAttributes already holds a supplier for it, so event.add
		// is never called on a type without a base attribute map.
		List.of(Misc3llan3ousModEntities.ALGOBO.get()).stream().filter(DefaultAttributes::hasSupplier).map(e -> (EntityType<? extends LivingEntity>) e)
				.collect(Collectors.toList()).forEach(entity -> event.add(entity, REACTION_TIME));
		// Every player gets WIND_MASTERY at its default of 0.
		event.add(EntityType.PLAYER, WIND_MASTERY);
	}
}
