// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.particle;

import net.minecraft.resources.*;

public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);
}
