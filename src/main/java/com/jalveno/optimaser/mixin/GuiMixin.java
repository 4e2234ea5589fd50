/*
 * Four head injections into Gui, each cancelling one overlay's draw method when the mod is enabled
 * and that overlay's own flag is set. The handlers share no state, so any one overlay can be
 * hidden while the others still draw.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.gui.Gui;

/**
 * The screen overlays that NeoForge posts no event for: each toggle hides just its overlay.
 */
@Mixin(Gui.class)
public abstract class GuiMixin {

    /**
     * Each handler reads the config again on every call, so a change made on the config screen
     * applies at once. Cancelling at the head skips the method's whole body.
     */
    @Inject(method = "renderPortalOverlay", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$hidePortalOverlay(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.hidePortalOverlay) ci.cancel();
    }

    @Inject(method = "renderConfusionOverlay", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$hideNauseaOverlay(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.hideNauseaOverlay) ci.cancel();
    }

    @Inject(method = "renderSpyglassOverlay", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$hideSpyglassOverlay(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.hideSpyglassOverlay) ci.cancel();
    }

    @Inject(method = "renderVignette", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$noVignette(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.noVignette) ci.cancel();
    }
}
