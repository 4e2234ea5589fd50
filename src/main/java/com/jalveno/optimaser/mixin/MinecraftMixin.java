package com.jalveno.optimaser.mixin;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {

    @Shadow
    public LocalPlayer player;
    @Shadow
    private int rightClickDelay;

    /**
     * Instant anchor use: with an anchor or glowstone in hand, the right-click delay that a use
     * sets is cleared, so anchors are placed and charged on consecutive ticks.
     */
    @Inject(method = "startUseItem", at = @At("RETURN"))
    private void vexoptimaser$instantAnchorUse(final CallbackInfo ci) {
        final VexConfig config = VexOptimaser.config();
        if (config.enabled && config.instantAnchorUse && player != null && VexOptimaser.isAnchorSetupHeld(
                player.getItemInHand(InteractionHand.MAIN_HAND).getItem(), player.getOffhandItem().getItem())) {
            rightClickDelay = 0;
        }
    }
}
