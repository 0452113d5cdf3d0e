// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.item;

public class Item {
	public Item(Properties pProperties) { }
	public ItemStack m_7968_() { return new ItemStack(this); }

	public static class Properties {
	}
}
