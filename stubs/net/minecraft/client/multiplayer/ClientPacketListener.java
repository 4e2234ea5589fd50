// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The connection's tab list: one PlayerInfo a player. */
public class ClientPacketListener {
    private final Map<UUID, PlayerInfo> players = new HashMap<>();

    public PlayerInfo getPlayerInfo(UUID id) {
        return players.get(id);
    }

    public void putPlayerInfo(UUID id, PlayerInfo info) {
        if (info == null) players.remove(id);
        else players.put(id, info);
    }
}
