// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context pContext) { }
	public abstract void render(T pEntity, float pPartialTick);
}
