/*
 * Cancels drawing an entity's name tag when the mod is enabled and the entity is farther from the
 * camera than nameplateDistance. No separate toggle is read, so while the mod is on this limit
 * always applies.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import com.mojang.blaze3d.vertex.PoseStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.network.chat.Component;

/**
 * Nameplates of entities farther from the camera than nameplateDistance are not drawn.
 */
@Mixin(EntityRenderer.class)
public abstract class EntityRendererMixin {

    @Inject(method = "renderNameTag", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$nameplateDistance(final EntityRenderState state, final Component name, final PoseStack poseStack,
            final MultiBufferSource bufferSource, final int packedLight, final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        final double distance = config.nameplateDistance;
        // distanceToCameraSq is already squared, so the setting is squared to match: at a
        // nameplateDistance of 16 the cutoff is 256.
        if (config.enabled && state.distanceToCameraSq > distance * distance) ci.cancel();
    }
}
