package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;

import java.util.function.Predicate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.entity.Entity;

/**
 * Crystal aim past: the crosshair's entity pick passes over what PastKeptCrystal says cannot be
 * picked, so it lands on the next entity, or on the block behind.
 */
@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {

    @ModifyArg(method = "pick(Lnet/minecraft/world/entity/Entity;DDF)Lnet/minecraft/world/phys/HitResult;",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/projectile/ProjectileUtil;getEntityHitResult("
                    + "Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/phys/Vec3;Lnet/minecraft/world/phys/Vec3;"
                    + "Lnet/minecraft/world/phys/AABB;Ljava/util/function/Predicate;D)Lnet/minecraft/world/phys/EntityHitResult;"),
            index = 4)
    private Predicate<Entity> vexoptimaser$pickPastKeptCrystals(final Predicate<Entity> canPick) {
        return canPick.and(VexOptimaser.pastKeptCrystal()::canPick);
    }
}
