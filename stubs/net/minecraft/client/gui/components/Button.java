// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** A button keeps its label, tooltip and action; nothing is drawn. */
public class Button {
    private final Component message;
    private final OnPress onPress;
    private final Tooltip tooltip;

    private Button(Component message, OnPress onPress, Tooltip tooltip) {
        this.message = message;
        this.onPress = onPress;
        this.tooltip = tooltip;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(message, onPress);
    }

    public Component getMessage() {
        return message;
    }

    public Tooltip getTooltip() {
        return tooltip;
    }

    public void onPress() {
        onPress.onPress(this);
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public static class Builder {
        private final Component message;
        private final OnPress onPress;
        private Tooltip tooltip;

        private Builder(Component message, OnPress onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        public Builder tooltip(Tooltip tooltip) {
            this.tooltip = tooltip;
            return this;
        }

        public Builder bounds(int x, int y, int width, int height) {
            return this;
        }

        public Button build() {
            return new Button(message, onPress, tooltip);
        }
    }
}
