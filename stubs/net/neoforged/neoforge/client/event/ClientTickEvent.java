// Stand-in for the NeoForge loader, not its code: only what the mod and its example call.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    /** Posted at the start of each client tick. */
    public static class Pre extends ClientTickEvent {
    }
}
