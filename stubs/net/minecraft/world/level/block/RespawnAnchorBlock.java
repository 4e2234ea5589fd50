// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class RespawnAnchorBlock extends Block {
    public static final int MAX_CHARGES = 4;
    public static final IntegerProperty CHARGE = IntegerProperty.create("charge", 0, MAX_CHARGES);

    public RespawnAnchorBlock() {
        super("respawn_anchor", true);
        registerDefaultState(defaultBlockState().setValue(CHARGE, 0));
    }
}
