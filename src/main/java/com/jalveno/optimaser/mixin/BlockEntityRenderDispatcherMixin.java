/*
 * Cancels the dispatcher's render for one block entity, before its own renderer runs, whenever the
 * mod and blockEntityCulling are on and the entity's block centre lies beyond
 * blockEntityCullDistance from the main camera.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import com.mojang.blaze3d.vertex.PoseStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Block-entity culling: chests, signs and other block entities farther from the camera than
 * blockEntityCullDistance are not rendered.
 */
@Mixin(BlockEntityRenderDispatcher.class)
public abstract class BlockEntityRenderDispatcherMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private <E extends BlockEntity> void vexoptimaser$cullFarBlockEntities(final E blockEntity, final float partialTick,
            final PoseStack poseStack, final MultiBufferSource bufferSource, final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (!config.enabled || !config.blockEntityCulling) return;
        // The camera position comes from the game renderer because none is among this hook's
        // arguments. With a distance of 32 the limit is 1024, so a chest whose centre is 33 blocks
        // away (1089) is skipped and one 32 away is drawn.
        final Vec3 camera = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        final double distance = config.blockEntityCullDistance;
        if (Vec3.atCenterOf(blockEntity.getBlockPos()).distanceToSqr(camera) > distance * distance) ci.cancel();
    }
}
