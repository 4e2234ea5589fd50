// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** Nothing is drawn here. */
public class GuiGraphics {
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
    }
}
