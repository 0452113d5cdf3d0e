// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity;

import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
	public static final EntityType<net.minecraft.world.entity.player.Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F, "player");
	private final EntityFactory<T> factory;
	private final float width, height;
	private final String name;

	private EntityType(EntityFactory<T> factory, float width, float height, String name) {
		this.factory = factory; this.width = width; this.height = height; this.name = name;
	}

	public T m_20615_(Level level) { return factory.m_20721_(this, level); }
	public float m_20678_() { return width; }
	public float m_20679_() { return height; }
	public int m_20681_() { return 5; }
	/**
	 * Built from the given name; Minecraft derives the id from the registry key, such as
	 * entity.minecraft.player.
	 */
	public String m_20675_() { return "entity." + name; }

	public interface EntityFactory<T extends Entity> {
		T m_20721_(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6F, height = 1.8F;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }
		/**
		 * The category is dropped here; Minecraft's builder keeps it.
		 */
		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
		public Builder<T> m_20699_(float width, float height) { this.width = width; this.height = height; return this; }
		public EntityType<T> m_20712_(String name) { return new EntityType<>(factory, width, height, name); }
	}
}
