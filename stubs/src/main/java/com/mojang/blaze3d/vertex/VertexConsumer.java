// Stand-in for the host (Minecraft 1.21.1): where a model's vertices go (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
