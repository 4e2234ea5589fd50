/*
 * Answers the game's shouldRender before it runs, and can cancel entity shadows. With the mod on,
 * a crystal kept by KeptCrystals is refused first, whatever the culling toggles. The camera
 * entity, and players when cullPlayers is off, are then left to the game. Any other entity is
 * refused when entityCulling is on and it is out of range, or when OcclusionCache reports it
 * hidden. Leaving the callback untouched lets the game's own frustum test decide.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;
import com.jalveno.optimaser.cull.OcclusionCache;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * The game's check whether an entity is rendered, and its entity shadows.
 */
@Mixin(EntityRenderDispatcher.class)
public abstract class EntityRenderDispatcherMixin {

    @Inject(method = "shouldRender", at = @At("HEAD"), cancellable = true)
    private <E extends Entity> void vexoptimaser$shouldRender(final E entity, final Frustum frustum, final double camX,
            final double camY, final double camZ, final CallbackInfoReturnable<Boolean> cir) {
        final VexConfig config = VexOptimaser.config();
        if (!config.enabled) return;
        // A kept crystal is broken already; the server's removal is on its way.
        if (VexOptimaser.keptCrystals().isKept(entity)) {
            // Setting the return value cancels the method, so the game's own test never sees a
            // kept crystal.
            cir.setReturnValue(false);
            return;
        }
        // The camera's own entity is never culled, and other players only with cullPlayers.
        if (entity == Minecraft.getInstance().getCameraEntity() || (entity instanceof Player && !config.cullPlayers)) return;
        final double distance = config.entityCullDistance;
        // The distance test runs first, so an entity already too far never costs a ray walk: at 48
        // blocks, an entity 50 away (2500 > 2304) is refused without one.
        if ((config.entityCulling && entity.distanceToSqr(camX, camY, camZ) > distance * distance)
                || OcclusionCache.isOccluded(entity)) {
            cir.setReturnValue(false);
        }
    }

    @Inject(method = "renderShadow", at = @At("HEAD"), cancellable = true)
    private static void vexoptimaser$hideEntityShadows(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.hideEntityShadows) ci.cancel();
    }
}
