// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeSupplier {
	private final Map<Attribute, Double> values;
	private AttributeSupplier(Map<Attribute, Double> values) { this.values = values; }
	public static Builder m_22244_() { return new Builder(); }
	/**
	 * A missing attribute fails here on unboxing null; Minecraft throws IllegalArgumentException.
	 */
	public double m_22245_(Attribute attribute) { return values.get(attribute); }
	public void forEach(java.util.function.BiConsumer<Attribute, Double> action) { values.forEach(action); }

	public static class Builder {
		private final Map<Attribute, Double> values = new LinkedHashMap<>();
		public Builder m_22268_(Attribute attribute, double value) { values.put(attribute, value); return this; }
		public AttributeSupplier m_22265_() { return new AttributeSupplier(new LinkedHashMap<>(values)); }
	}
}
