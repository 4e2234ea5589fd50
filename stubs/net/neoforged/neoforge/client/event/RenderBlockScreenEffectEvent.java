// Stand-in for the NeoForge loader, not its code: only what the mod and its example call.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

/** Posted before the game draws a block overlay over the screen; cancelled, it is not drawn. */
public class RenderBlockScreenEffectEvent extends Event implements ICancellableEvent {
    public enum OverlayType {
        FIRE, BLOCK, WATER
    }

    private final OverlayType overlayType;

    public RenderBlockScreenEffectEvent(OverlayType overlayType) {
        this.overlayType = overlayType;
    }

    public OverlayType getOverlayType() {
        return overlayType;
    }
}
