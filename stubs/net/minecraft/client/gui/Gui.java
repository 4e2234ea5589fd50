// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
// The mod's mixin hooks this class; the loader applies it, not this stand-in.
package net.minecraft.client.gui;

public class Gui {
}
