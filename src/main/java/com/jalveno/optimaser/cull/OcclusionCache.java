package com.jalveno.optimaser.cull;

import com.jalveno.optimaser.VexOptimaser;
import com.jalveno.optimaser.config.VexConfig;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FogType;
import net.minecraft.world.phys.Vec3;

/**
 * Whether an entity is hidden behind blocks as seen from the camera. An entity is tested again at
 * most every occlusionInterval client ticks; in between the cached answer is given.
 */
public final class OcclusionCache {

    /** Ray samples per block, so a ray crossing a block's corner still meets it. */
    private static final int STEPS_PER_BLOCK = 4;

    private static int clock = 0;
    private static final Map<Entity, Check> CHECKS = new WeakHashMap<>();

    private record Check(boolean occluded, int tick) {
    }

    private OcclusionCache() {
    }

    /** Called once a client tick. */
    public static void tick() {
        clock++;
    }

    public static boolean isOccluded(final Entity entity) {
        final VexConfig config = VexOptimaser.config();
        final Level level = Minecraft.getInstance().level;
        if (!config.enabled || !config.occlusionCulling || level == null) return false;
        final Camera camera = Minecraft.getInstance().gameRenderer.getMainCamera();
        // From water or from inside a solid block every ray would be blocked.
        if (camera.getFluidInCamera() == FogType.WATER
                || level.getBlockState(camera.getBlockPosition()).isSolidRender()) {
            return false;
        }
        Check check = CHECKS.get(entity);
        if (check == null || clock - check.tick() >= config.occlusionInterval) {
            check = new Check(rayBlocked(level, camera.getPosition(), entity.getEyePosition()), clock);
            CHECKS.put(entity, check);
        }
        return check.occluded();
    }

    /** Walks the ray from the camera to the entity; any solid block on the way blocks it. */
    private static boolean rayBlocked(final Level level, final Vec3 from, final Vec3 to) {
        final double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
        final int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(to)) * STEPS_PER_BLOCK);
        for (int i = 1; i < steps; i++) {
            final double t = (double) i / steps;
            final BlockPos pos = BlockPos.containing(from.x + dx * t, from.y + dy * t, from.z + dz * t);
            if (level.getBlockState(pos).isSolidRender()) return true;
        }
        return false;
    }
}
