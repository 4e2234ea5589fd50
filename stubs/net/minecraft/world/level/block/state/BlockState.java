// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/** A block with its property values, such as an anchor's charge. */
public class BlockState {
    private final Block block;
    private final boolean solid;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, boolean solid) {
        this(block, solid, Map.of());
    }

    private BlockState(Block block, boolean solid, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.solid = solid;
        this.values = values;
    }

    public boolean is(Block block) {
        return this.block == block;
    }

    public boolean isSolidRender() {
        return solid;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        // A property this state lacks gives null here; Minecraft throws.
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        // Any property is accepted here; Minecraft throws for one the block lacks.
        final Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, solid, changed);
    }

    @Override
    public String toString() {
        if (values.isEmpty()) return block.toString();
        final StringJoiner text = new StringJoiner(",", block + "[", "]");
        values.forEach((property, value) -> text.add(property.getName() + "=" + value));
        return text.toString();
    }
}
