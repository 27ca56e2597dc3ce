// Stand-in for the host (Minecraft 1.21.1): gives a vertex buffer per render type; the stand-in one records the textures drawn.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	/** Stand-in: a buffer source that keeps the textures it was asked to draw. */
	class Recording implements MultiBufferSource {
		public final List<ResourceLocation> drawn = new ArrayList<>();

		public VertexConsumer getBuffer(RenderType type) {
			drawn.add(type.texture());
			return new VertexConsumer() {
			};
		}
	}
}
