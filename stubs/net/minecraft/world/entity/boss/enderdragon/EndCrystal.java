// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
    public EndCrystal(Level level) {
        super(level);
    }
}
