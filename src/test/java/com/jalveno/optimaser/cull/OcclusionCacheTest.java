/*
 * Checks OcclusionCache.isOccluded with the camera at the centre of block (0,65,0) and a stone
 * wall three blocks along +z. An entity behind the wall must be hidden, while one off to the side
 * stays visible. The answer is expected to stay cached for a fixed number of ticks. Nothing may be
 * occluded when the camera block is water or solid, or when occlusionCulling or the mod is turned
 * off. The camera is placed once for the class, and each test restores defaults, culling on, stone
 * in the wall and air at the camera.
 */
package com.jalveno.optimaser.cull;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalveno.optimaser.Game;
import com.jalveno.optimaser.VexOptimaser;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

class OcclusionCacheTest {

    @TempDir
    static Path dir;
    private static final BlockPos WALL = new BlockPos(0, 65, 3);
    private static final BlockPos CAMERA = new BlockPos(0, 65, 0);

    @BeforeAll
    static void load() {
        Game.start(dir);
        // The centre of the CAMERA block, so rays toward +z pass straight through WALL.
        Game.MC.gameRenderer.getMainCamera().setPosition(new Vec3(0.5, 65.5, 0.5));
    }

    @BeforeEach
    void reset() throws IllegalAccessException {
        Game.defaults();
        // Set explicitly so the tests don't depend on the default value of this option.
        VexOptimaser.config().occlusionCulling = true;
        set(WALL, Blocks.STONE);
        set(CAMERA, Blocks.AIR);
    }

    private static void set(final BlockPos pos, final Block block) {
        Game.level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
    }

    private static Entity at(final double x, final double z) {
        final Entity entity = new Entity(Game.level);
        // y 65 puts the entity on the same layer as the wall and the camera block.
        entity.setPos(x, 65, z);
        return entity;
    }

    @Test
    void anEntityBehindASolidBlockIsHiddenAndTheAnswerHoldsForTheInterval() {
        final Entity behind = at(0.5, 5.5);
        assertTrue(OcclusionCache.isOccluded(behind));
        // (5.5, 0.5) lies along +x, where no block stands between it and the camera.
        assertFalse(OcclusionCache.isOccluded(at(5.5, 0.5)));
        set(WALL, Blocks.AIR);
        Game.tick(9);
        // With the wall gone, the cached true is expected to hold through 9 ticks and refresh on
        // the 10th under the default settings.
        assertTrue(OcclusionCache.isOccluded(behind));
        Game.tick(1);
        assertFalse(OcclusionCache.isOccluded(behind));
    }

    @Test
    void nothingIsOccludedFromWaterOrInsideABlockOrWhileOff() {
        set(CAMERA, Blocks.WATER);
        assertFalse(OcclusionCache.isOccluded(at(0.5, 5.5)));
        set(CAMERA, Blocks.STONE);
        // A stone camera block gives false as well, even though the wall still stands.
        assertFalse(OcclusionCache.isOccluded(at(0.5, 5.5)));
        set(CAMERA, Blocks.AIR);
        final Entity behind = at(0.5, 5.5);
        // With air back at the camera, the same spot is hidden again, so the two earlier false
        // results came from the camera block.
        assertTrue(OcclusionCache.isOccluded(behind));
        VexOptimaser.config().occlusionCulling = false;
        // Turning either switch off gives false at once, with no ticks in between, so the cache
        // does not delay it.
        assertFalse(OcclusionCache.isOccluded(behind));
        VexOptimaser.config().occlusionCulling = true;
        VexOptimaser.config().enabled = false;
        assertFalse(OcclusionCache.isOccluded(behind));
    }
}
