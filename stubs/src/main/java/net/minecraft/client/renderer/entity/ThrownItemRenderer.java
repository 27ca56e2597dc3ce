// Stand-in for the host (Minecraft 1.21.1): draws an entity as its item.
package net.minecraft.client.renderer.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	public ResourceLocation getTextureLocation(T entity) {
		// The game returns the block atlas here and draws the item model instead.
		ResourceLocation item = BuiltInRegistries.ITEM.getKey(entity.getItem().getItem());
		return item.withPath("textures/item/" + item.getPath() + ".png");
	}
}
