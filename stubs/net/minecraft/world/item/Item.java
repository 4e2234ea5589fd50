// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.item;

public class Item {
    private final String name;

    public Item(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
