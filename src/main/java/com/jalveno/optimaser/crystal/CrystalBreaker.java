package com.jalveno.optimaser.crystal;

import net.minecraft.world.entity.Entity;

/**
 * Hides an end crystal as soon as the player's attack on it goes through, instead of after the
 * server's answer.
 */
public final class CrystalBreaker {

    private final KeptCrystals kept;

    public CrystalBreaker(final KeptCrystals kept) {
        this.kept = kept;
    }

    /** Called only for an attack that was not cancelled. */
    public void broke(final Entity crystal) {
        kept.keep(crystal);
    }
}
