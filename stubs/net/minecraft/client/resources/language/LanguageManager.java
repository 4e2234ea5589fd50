// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String selected = "en_us";

    public String getSelected() {
        return selected;
    }

    public void setSelected(String code) {
        selected = code;
    }
}
