package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import java.util.function.Predicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    /**
     * Crystal aim past: the crosshair's entity pick passes over what PastKeptCrystal says cannot
     * be picked, so it lands on the next entity, or on the block behind.
     */
    @ModifyArg(method = "pick(Lnet/minecraft/world/entity/Entity;DDF)Lnet/minecraft/world/phys/HitResult;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/ProjectileUtil;getEntityHitResult("
                    + "Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;"
                    + "Lnet/minecraft/world/phys/AABB;Ljava/util/function/Predicate;D)Lnet/minecraft/world/phys/EntityHitResult;"),
            index = 4)
    private Predicate<Entity> vexoptimaser$pickPastKeptCrystals(final Predicate<Entity> canPick) {
        return canPick.and(VexOptimaser.pastKeptCrystal()::canPick);
    }

    /** noHurtTilt: the camera does not tilt when hurt. */
    @Inject(method = "bobHurt", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$noHurtTilt(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.noHurtTilt) ci.cancel();
    }

    /** noTotemAnimation: the totem pop animation is skipped. */
    @Inject(method = "displayItemActivation", at = @At("HEAD"), cancellable = true)
    private void vexoptimaser$noTotemAnimation(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.noTotemAnimation) ci.cancel();
    }
}
