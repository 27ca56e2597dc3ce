// Stand-in for the host (Minecraft 1.21.1): draws 2D screens; the stand-in one records the textures blitted.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** Stand-in: the textures drawn, in order. */
	public final List<ResourceLocation> blitted = new ArrayList<>();

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		blitted.add(texture);
	}
}
