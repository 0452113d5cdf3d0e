// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> m_174009_(Context pContext);

	class Context {
	}
}
