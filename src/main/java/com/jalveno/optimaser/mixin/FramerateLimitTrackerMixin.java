/*
 * Adjusts the frame-rate limit the tracker returns, after the game has computed it, while the
 * window is inactive and unfocusedFpsCap is on.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.client.FramerateLimitTracker;
import net.minecraft.client.Minecraft;

/**
 * unfocusedFpsCap: while the window is not focused, the frame-rate limit is unfocusedFps, never
 * above the game's own limit.
 */
@Mixin(FramerateLimitTracker.class)
public abstract class FramerateLimitTrackerMixin {

    @Inject(method = "getFramerateLimit", at = @At("RETURN"), cancellable = true)
    private void vexoptimaser$unfocusedFpsCap(final CallbackInfoReturnable<Integer> cir) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.unfocusedFpsCap && !Minecraft.getInstance().isWindowActive()) {
            // Taking the minimum keeps a lower limit the game already set. With the game at 30 and
            // unfocusedFps at 60, 30 stays; with the game at 120, 60 is returned.
            cir.setReturnValue(Math.min(cir.getReturnValue(), config.unfocusedFps));
        }
    }
}
