/*
 * Refuses a new particle by making createParticle return null before anything is built, while the
 * mod is enabled. The distance rule applies whenever the mod is on; the random thinning applies
 * only with particleLimit set.
 */
package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import java.util.concurrent.ThreadLocalRandom;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.phys.Vec3;

/**
 * New particles: none farther from the camera than particleDistance, and with particleLimit on
 * only particleMultiplier percent of the rest.
 */
@Mixin(ParticleEngine.class)
public abstract class ParticleEngineMixin {

    @Inject(method = "createParticle", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$limitParticles(final ParticleOptions options, final double x, final double y, final double z,
            final double xSpeed, final double ySpeed, final double zSpeed, final CallbackInfoReturnable<Particle> cir) {
        final VexConfig config = VexOptimaser.config();
        if (!config.enabled) return;
        final Vec3 camera = Minecraft.getInstance().gameRenderer.getMainCamera().getPosition();
        final double distance = config.particleDistance;
        // nextInt(100) yields 0 to 99, and a particle survives only when the draw is below
        // particleMultiplier. At 25, draws 0 to 24 pass, about a quarter of particles. At 100 or
        // above every particle passes, and at 0 or below none does.
        if (camera.distanceToSqr(new Vec3(x, y, z)) > distance * distance
                || (config.particleLimit && ThreadLocalRandom.current().nextInt(100) >= config.particleMultiplier)) {
            cir.setReturnValue(null);
        }
    }
}
