// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
// The mod's mixin hooks its check whether an entity is rendered; the loader applies it, not this.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
