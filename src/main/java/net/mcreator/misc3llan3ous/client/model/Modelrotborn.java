/*
 * Entity model for the Rotborn with an empty layer definition, no animation and no drawing.
 */
package net.mcreator.misc3llan3ous.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder for the Rotborn model: its mesh holds no cubes, so it draws nothing. Registered by
 * Misc3llan3ousModModels; the older RotbornRenderer bakes it from the same LAYER_LOCATION.
 */
public class Modelrotborn<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which createBodyLayer is registered and from which renderers bake the root part.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("misc3llan3ous", "modelrotborn"), "main");
	private final ModelPart root;

	public Modelrotborn(ModelPart root) {
		this.root = root;
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		// 64 by 64 is the texture size that UVs would be measured against; the empty mesh uses
		// none.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	/**
	 * There are no parts to pose, so limb and head angles are ignored.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * Empty, so nothing is drawn, whatever the baked root holds.
	 */
	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
	}
}
