package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

/**
 * The game's check whether an entity is rendered.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true)
    private <E extends Entity> void vexoptimaser$shouldRender(final E entity, final Frustum frustum, final double camX,
            final double camY, final double camZ, final CallbackInfoReturnable<Boolean> cir) {
        if (!VexOptimaser.config().enabled) return;
        // A kept crystal is broken already; the server's removal is on its way.
        if (VexOptimaser.keptCrystals().isKept(entity)) cir.setReturnValue(false);
    }
}
