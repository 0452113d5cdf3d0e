// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.nbt;

public interface Tag {
	String m_7916_();
}
