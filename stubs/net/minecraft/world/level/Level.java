// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/** A world as a map of block positions; every other position holds air. */
public class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("overworld");
    public static final ResourceKey<Level> NETHER = new ResourceKey<>("the_nether");

    private final boolean clientSide;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        this(clientSide, OVERWORLD);
    }

    public Level(boolean clientSide, ResourceKey<Level> dimension) {
        this.clientSide = clientSide;
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }
}
