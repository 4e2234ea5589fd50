// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Blocks {
    /** Every block here by its game name, for the example's commands. */
    public static final Map<String, Block> BY_NAME = new LinkedHashMap<>();

    public static final Block AIR = register(new Block("air", false));
    public static final Block STONE = register(new Block("stone", true));
    public static final Block OBSIDIAN = register(new Block("obsidian", true));
    public static final Block BEDROCK = register(new Block("bedrock", true));
    public static final Block GLOWSTONE = register(new Block("glowstone", true));
    public static final Block RESPAWN_ANCHOR = register(new RespawnAnchorBlock());
    public static final Block WATER = register(new Block("water", false));

    private static Block register(Block block) {
        BY_NAME.put(block.toString(), block);
        return block;
    }

    private Blocks() {
    }
}
