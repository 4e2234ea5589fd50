// Stand-in for the Minecraft client (the game), not its code: only what the mod and its example call.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
