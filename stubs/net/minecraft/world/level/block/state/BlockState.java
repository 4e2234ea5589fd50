// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public class BlockState {
    private final Block block;
    private final boolean solid;

    public BlockState(Block block, boolean solid) {
        this.block = block;
        this.solid = solid;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean isSolidRender() {
        return solid;
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
