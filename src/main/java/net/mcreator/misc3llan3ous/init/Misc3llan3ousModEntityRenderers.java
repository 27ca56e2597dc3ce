/*
 * Client-only binding of each mod entity type to a renderer factory, run when the renderer
 * registration event fires on the mod bus. Projectile types reuse the vanilla ThrownItemRenderer,
 * which draws the entity as a flat item sprite. The creature types each get their own renderer
 * class.
 */
package net.mcreator.misc3llan3ous.init;

import net.mcreator.misc3llan3ous.client.renderer.AlgoboRenderer;
import net.mcreator.misc3llan3ous.client.renderer.BentSpoonRenderer;
import net.mcreator.misc3llan3ous.client.renderer.BoarlinRenderer;
import net.mcreator.misc3llan3ous.client.renderer.GhustRenderer;
import net.mcreator.misc3llan3ous.client.renderer.KhaluRenderer;
import net.mcreator.misc3llan3ous.client.renderer.ZombifiedBoarlinRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * value = Dist.CLIENT keeps this class from being loaded on a dedicated server, where client
 * renderer classes are absent.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class Misc3llan3ousModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// ThrownItemRenderer needs the entity to supply the item it draws, so each projectile type
		// passed to it must implement ItemSupplier.
		event.registerEntityRenderer(Misc3llan3ousModEntities.MJOLNIR_BLAST_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.INSECTICIDE_CLUMP_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.DIAMOND_BOLT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.HEALING_AURA_CLUMP_PROJECTILE.get(), ThrownItemRenderer::new);
		// Every entity type that appears on the client needs a renderer registered here, so a new
		// entity type must be added to this list.
		event.registerEntityRenderer(Misc3llan3ousModEntities.KHALU.get(), KhaluRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.ALGOBO.get(), AlgoboRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.BOARLIN.get(), BoarlinRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.BENT_SPOON.get(), BentSpoonRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.GUST_CHARGE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.GUST_CHARGE_PRO_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.GHUST.get(), GhustRenderer::new);
		event.registerEntityRenderer(Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get(), ZombifiedBoarlinRenderer::new);
	}
}
