// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.renderer.entity.state;

/** What an entity renderer draws an entity from, taken from the entity each frame. */
public class EntityRenderState {
    public double distanceToCameraSq;
}
