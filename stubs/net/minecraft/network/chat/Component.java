// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
