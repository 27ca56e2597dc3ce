/*
 * Renders mod mobs through their registered renderers and checks what each frame leaves behind:
 * the scale on the pose, the shaking flag and the list of textures drawn. Each render builds a
 * fresh renderer, pose stack and recording buffer, so every reading reflects only the last frame
 * drawn.
 */
package net.mcreator.misc3llan3ous;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.misc3llan3ous.entity.GhustEntity;
import net.mcreator.misc3llan3ous.entity.KhaluEntity;
import net.mcreator.misc3llan3ous.entity.ZombifiedBoarlinEntity;
import net.mcreator.misc3llan3ous.init.Misc3llan3ousModEntities;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.loading.StandInLauncher;

/** The mob renderers draw scale, shaking and layers as the mobs' procedures say. */
class MobRenderersTest {
	/**
	 * A new server for each test instance; the mobs are spawned in its overworld.
	 */
	private final ServerLevel level = TestGame.newServer().overworld();
	private PoseStack pose;
	private MultiBufferSource.Recording buffers;

	/**
	 * Creates the renderer for the type from the registered factories and draws one frame with
	 * yaw, partial tick and light all zero. It keeps the pose and buffers for the checks and
	 * returns the renderer so its shaking flag can be read.
	 */
	private <T extends Entity> EntityRenderer<T> render(EntityType<T> type, T entity) {
		EntityRenderer<T> renderer = EntityRenderers.create(type, new EntityRendererProvider.Context(StandInLauncher.LAYERS));
		pose = new PoseStack();
		buffers = new MultiBufferSource.Recording();
		renderer.render(entity, 0, 0, pose, buffers, 0);
		return renderer;
	}

	/**
	 * Reads the x component of the scale held by the top pose entry after the frame.
	 */
	private float scale() {
		return pose.last().pose().getScale(new Vector3f()).x;
	}

	private static ResourceLocation texture(String name) {
		return ResourceLocation.parse("misc3llan3ous:textures/entities/" + name + ".png");
	}

	@Test
	void kelpfishGrowWithHealthZombifiedBoarlinsShakeWhileCuringAndGhustsShowTheirShootingLayer() {
		EntityType<KhaluEntity> khaluType = Misc3llan3ousModEntities.KHALU.get();
		KhaluEntity khalu = TestGame.spawn(khaluType, level, 0, 0, 0);
		render(khaluType, khalu);
		// The khalu at its spawn health draws at 1.7, and dropping its health to 10 shrinks it to
		// 1.25, so its scale follows its health.
		assertEquals(1.7f, scale(), 1e-4);
		khalu.setHealth(10);
		render(khaluType, khalu);
		assertEquals(1.25f, scale(), 1e-4);
		render(Misc3llan3ousModEntities.ALGOBO.get(), TestGame.spawn(Misc3llan3ousModEntities.ALGOBO.get(), level, 2, 0, 0));
		assertEquals(1.8f, scale(), 1e-4);

		EntityType<ZombifiedBoarlinEntity> zombifiedType = Misc3llan3ousModEntities.ZOMBIFIED_BOARLIN.get();
		ZombifiedBoarlinEntity zombified = TestGame.spawn(zombifiedType, level, 4, 0, 0);
		assertFalse(((LivingEntityRenderer<?, ?>) render(zombifiedType, zombified)).lastFrameShaking);
		// A nonzero cure timer, here 100, turns shaking on for the next frame.
		zombified.getEntityData().set(ZombifiedBoarlinEntity.DATA_CureTimer, 100);
		assertTrue(((LivingEntityRenderer<?, ?>) render(zombifiedType, zombified)).lastFrameShaking);

		EntityType<GhustEntity> ghustType = Misc3llan3ousModEntities.GHUST.get();
		GhustEntity ghust = TestGame.spawn(ghustType, level, 6, 5, 0);
		render(ghustType, ghust);
		// Without shooting, only the base ghust texture is drawn; with the shooting flag set, the
		// ghust_shooting layer is drawn after it.
		assertEquals(List.of(texture("ghust")), buffers.drawn);
		ghust.getEntityData().set(GhustEntity.DATA_Shooting, true);
		render(ghustType, ghust);
		assertEquals(List.of(texture("ghust"), texture("ghust_shooting")), buffers.drawn);

		render(Misc3llan3ousModEntities.BENT_SPOON.get(), TestGame.spawn(Misc3llan3ousModEntities.BENT_SPOON.get(), level, 8, 0, 0));
		assertEquals(List.of(texture("bent_spoon")), buffers.drawn);
	}
}
