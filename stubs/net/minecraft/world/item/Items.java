// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Items {
    /** Every item here by its game name, for the example's commands. */
    public static final Map<String, Item> BY_NAME = new LinkedHashMap<>();

    public static final Item AIR = register("air");
    public static final Item END_CRYSTAL = register("end_crystal");
    public static final Item OBSIDIAN = register("obsidian");
    public static final Item RESPAWN_ANCHOR = register("respawn_anchor");
    public static final Item GLOWSTONE = register("glowstone");
    public static final Item STONE = register("stone");

    private static Item register(String name) {
        final Item item = new Item(name);
        BY_NAME.put(name, item);
        return item;
    }

    private Items() {
    }
}
