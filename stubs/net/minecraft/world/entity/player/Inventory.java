// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** The hotbar: nine slots and the selected one. */
public class Inventory {
    private final ItemStack[] hotbar = new ItemStack[9];
    private int selected;

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        selected = slot;
    }

    public ItemStack getSelectedItem() {
        final ItemStack stack = hotbar[selected];
        return stack == null ? new ItemStack(Items.AIR) : stack;
    }

    public void setItem(int slot, ItemStack stack) {
        hotbar[slot] = stack;
    }
}
