/*
 * Lets through only every Nth call of cycleAnimationFrames on each atlas. The calls are counted in
 * a field added to each TextureAtlas, so every atlas keeps its own count.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.texture.TextureAtlas;

/**
 * textureAnimationThrottle: animated textures advance once every N of the game's animation
 * updates; 1 is every update.
 */
@Mixin(TextureAtlas.class)
public abstract class TextureAtlasMixin {

    @Unique
    private int vexoptimaser$animationUpdates;

    @Inject(method = "cycleAnimationFrames", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$throttleAnimation(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        // The counter advances only while the mod is enabled, because && stops before the
        // increment. The old value is tested: with a throttle of 3, calls 0, 3 and 6 pass, while
        // 1, 2, 4 and 5 are cancelled.
        if (config.enabled && vexoptimaser$animationUpdates++ % config.textureAnimationThrottle != 0) ci.cancel();
    }
}
