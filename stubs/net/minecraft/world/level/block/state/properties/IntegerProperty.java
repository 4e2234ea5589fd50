// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block.state.properties;

public final class IntegerProperty extends Property<Integer> {
    private IntegerProperty(String name) {
        super(name);
    }

    public static IntegerProperty create(String name, int min, int max) {
        return new IntegerProperty(name);
    }
}
