/*
 * Cancels the weather renderer's render at its start when the mod is enabled and skipWeather is
 * set, so neither rain nor snow is drawn. The check runs on each call, so clearing the flag brings
 * weather back at once.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.WeatherEffectRenderer;

/**
 * skipWeather: rain and snow are not rendered.
 */
@Mixin(WeatherEffectRenderer.class)
public abstract class WeatherEffectRendererMixin {

    @Inject(method = "render", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$skipWeather(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.skipWeather) ci.cancel();
    }
}
