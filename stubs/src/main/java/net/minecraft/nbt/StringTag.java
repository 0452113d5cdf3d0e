// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.nbt;

public class StringTag implements Tag {
	private final String data;
	private StringTag(String data) { this.data = data; }
	public static StringTag m_129297_(String data) { return new StringTag(data); }
	@Override public String m_7916_() { return data; }
}
