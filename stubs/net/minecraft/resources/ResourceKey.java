// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.resources;

public final class ResourceKey<T> {
    private final String location;

    public ResourceKey(String location) {
        this.location = location;
    }

    @Override
    public String toString() {
        return location;
    }
}
