/*
 * Mod entry point that, only on the client dist, runs VexOptimaser.init to load config and
 * register the event listeners, then registers VexConfigScreen as the mod's config screen, opened
 * over the screen passed as parent.
 */
package com.jalveno.optimaser;

import com.jalveno.optimaser.config.VexConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod("vexoptimaser")
public class VexOptimaserNeoForge {
    public VexOptimaserNeoForge(final IEventBus modBus, final ModContainer container, final Dist dist) {
        if (dist.isClient()) {
            VexOptimaser.init();
            container.registerExtensionPoint(
                    IConfigScreenFactory.class,
                    (owner, parent) -> new VexConfigScreen(parent)
            );
        }
    }
}
