package com.jalveno.optimaser.crystal;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import net.minecraft.world.entity.Entity;

/**
 * Crystal aim past: a kept crystal cannot be picked by the crosshair, so the pick falls through
 * to what stands behind it.
 */
public final class PastKeptCrystal {

    private final KeptCrystals kept;

    public PastKeptCrystal(final KeptCrystals kept) {
        this.kept = kept;
    }

    /** Kept crystals stay pickable while the mod or crystalAimPast is off. */
    public boolean canPick(final Entity entity) {
        final VexConfig config = VexOptimaser.config();
        return !(config.enabled && config.crystalAimPast && kept.isKept(entity));
    }
}
