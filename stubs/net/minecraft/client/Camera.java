// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);

    public Vec3 getPosition() {
        return position;
    }

    public void setPosition(Vec3 position) {
        this.position = position;
    }

    public BlockPos getBlockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    /** Water when the camera's block in the loaded world is water. */
    public FogType getFluidInCamera() {
        final Level level = Minecraft.getInstance().level;
        return level != null && level.getBlockState(getBlockPosition()).is(Blocks.WATER) ? FogType.WATER : FogType.NONE;
    }
}
