// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package net.minecraft.client.particle;

public abstract class Particle {
}
