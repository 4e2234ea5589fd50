// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;

public class Block {
    public static final int UPDATE_ALL = 3;

    private final String name;
    private BlockState defaultState;

    /** solid: a full opaque cube, which hides what stands behind it. */
    public Block(String name, boolean solid) {
        this.name = name;
        this.defaultState = new BlockState(this, solid);
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    protected final void registerDefaultState(BlockState state) {
        defaultState = state;
    }

    @Override
    public String toString() {
        return name;
    }
}
