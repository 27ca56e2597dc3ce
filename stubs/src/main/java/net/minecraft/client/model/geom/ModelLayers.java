// Stand-in for the host (Minecraft 1.21.1): the vanilla model layers used.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
	public static final ModelLayerLocation ZOMBIE = create("zombie");
	public static final ModelLayerLocation COD = create("cod");
	public static final ModelLayerLocation GHAST = create("ghast");

	private static ModelLayerLocation create(String model) {
		return new ModelLayerLocation(ResourceLocation.withDefaultNamespace(model), "main");
	}
}
