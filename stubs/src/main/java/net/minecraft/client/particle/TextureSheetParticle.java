// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_ = 0.1F;
	protected ResourceLocation sprite;

	protected TextureSheetParticle(ClientLevel pLevel, double pX, double pY, double pZ, double pXSpeed, double pYSpeed, double pZSpeed) {
		super(pLevel, pX, pY, pZ, pXSpeed, pYSpeed, pZSpeed);
	}

	/**
	 * Keeps a ResourceLocation where Minecraft keeps an atlas sprite.
	 */
	public void m_108339_(SpriteSet pSprite) { this.sprite = pSprite.get(f_107224_, f_107225_); }
}
