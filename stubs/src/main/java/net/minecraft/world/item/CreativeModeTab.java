// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.*;

public class CreativeModeTab {
	private final DisplayItemsGenerator generator;

	private CreativeModeTab(DisplayItemsGenerator generator) { this.generator = generator; }

	public static Builder builder() { return new Builder(); }
	public List<ItemStack> getDisplayItems() { List<ItemStack> items = new ArrayList<>(); generator.m_257865_(new ItemDisplayParameters(), i -> items.add(i.m_7968_())); return items; }

	public static class ItemDisplayParameters {
	}

	@FunctionalInterface
	public interface Output {
		void m_246326_(Item pItem);
	}

	@FunctionalInterface
	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters pParameters, Output pOutput);
	}

	public static class Builder {
		private DisplayItemsGenerator generator;
		/**
		 * Title, icon and label colour are dropped here, while Minecraft's builder keeps them for
		 * the tab.
		 */
		public Builder m_257941_(Component pTitle) { return this; }
		public Builder m_257737_(Supplier<ItemStack> pIcon) { return this; }
		public Builder withLabelColor(int color) { return this; }
		public Builder m_257501_(DisplayItemsGenerator pGenerator) { generator = pGenerator; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(generator); }
	}
}
