package com.jalveno.optimaser.crystal;

import java.util.HashMap;
import java.util.Map;
import java.util.function.IntSupplier;

import net.minecraft.world.entity.Entity;

/**
 * End crystals the player broke on the client that the server has not removed yet. Each one stays
 * hidden until it has aged the hiding window's number of client ticks.
 */
public final class KeptCrystals {

    private final IntSupplier hiddenTicks;
    /** Crystal to the client ticks it has been kept. */
    private final Map<Entity, Integer> ages = new HashMap<>();

    /**
     * The window is read on every tick, so a ping change applies to crystals already kept.
     */
    public KeptCrystals(final IntSupplier hiddenTicks) {
        this.hiddenTicks = hiddenTicks;
    }

    /** Keeping a crystal again restarts its time. */
    public void keep(final Entity crystal) {
        ages.put(crystal, 0);
    }

    public boolean isKept(final Entity entity) {
        return ages.containsKey(entity);
    }

    /** Ages every kept crystal by one client tick and lets go of those past the window. */
    public void ticked() {
        final int window = hiddenTicks.getAsInt();
        ages.replaceAll((crystal, age) -> age + 1);
        ages.values().removeIf(age -> age >= window);
    }
}
