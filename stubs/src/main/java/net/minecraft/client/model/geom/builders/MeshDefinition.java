// Stand-in for the host (Minecraft 1.21.1): a model's mesh, built before baking.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
