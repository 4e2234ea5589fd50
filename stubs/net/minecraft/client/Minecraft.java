// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.resources.language.LanguageManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer player;
    public Level level;
    public Screen screen;
    public final GameRenderer gameRenderer = new GameRenderer();
    private final LanguageManager languageManager = new LanguageManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    /** The camera follows the player here. */
    public Entity getCameraEntity() {
        return player;
    }

    /** The window here always has the focus. */
    public boolean isWindowActive() {
        return true;
    }

    public ClientPacketListener getConnection() {
        return player == null ? null : player.connection;
    }

    public LanguageManager getLanguageManager() {
        return languageManager;
    }

    /** Opens a screen at the game's default window size, as the game lays out a new screen. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 854, 480);
    }
}
