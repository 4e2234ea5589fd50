/*
 * Cancels renderSignText at its start when the mod is enabled and hideSignText is set, leaving the
 * rest of the sign's rendering as it was. No distance is involved, so the text is hidden at every
 * range.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.blockentity.SignRenderer;

/**
 * hideSignText: the text on signs is not rendered; the sign itself still is.
 */
@Mixin(SignRenderer.class)
public abstract class SignRendererMixin {

    @Inject(method = "renderSignText", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$hideSignText(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.hideSignText) ci.cancel();
    }
}
