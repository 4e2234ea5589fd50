/*
 * Cancels the beacon renderer's render at its start, so no beam is drawn, while the mod is enabled
 * and either hideBeaconBeams is set or beaconBeamCulling is set and the beacon is out of range.
 * The range is blockEntityCullDistance, the same setting the general block-entity culling reads,
 * so one value moves both limits.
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
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Beacon beams: hideBeaconBeams never renders them; beaconBeamCulling skips beams farther from the
 * camera than blockEntityCullDistance.
 */
@Mixin(BeaconRenderer.class)
public abstract class BeaconRendererMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$beaconBeams(final BlockEntity beacon, final float partialTick, final PoseStack poseStack,
            final MultiBufferSource bufferSource, final int packedLight, final int packedOverlay, final Vec3 cameraPos,
            final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (!config.enabled) return;
        final double distance = config.blockEntityCullDistance;
        // Squared distances are compared, so no root is taken: at 64 the limit is 4096, and a
        // beacon whose centre is 65 blocks from the camera (4225) loses its beam. With
        // hideBeaconBeams set, the distance is never computed.
        if (config.hideBeaconBeams || (config.beaconBeamCulling
                && Vec3.atCenterOf(beacon.getBlockPos()).distanceToSqr(cameraPos) > distance * distance)) {
            ci.cancel();
        }
    }
}
