// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;
import net.minecraft.resources.*;

public class FriendlyByteBuf {
	/**
	 * Uses a fixed 32767-byte buffer with a separate read index. Minecraft's buffer grows, and it
	 * writes string lengths and enum ordinals as VarInts rather than fixed four-byte ints.
	 */
	private final ByteBuffer out = ByteBuffer.allocate(32767);
	private int readIndex;

	public FriendlyByteBuf writeByte(int v) { out.put((byte) v); return this; }
	public FriendlyByteBuf writeInt(int v) { out.putInt(v); return this; }
	public FriendlyByteBuf writeDouble(double v) { out.putDouble(v); return this; }
	public FriendlyByteBuf writeBoolean(boolean v) { return writeByte(v ? 1 : 0); }
	public byte readByte() { return out.get(readIndex++); }
	public int readInt() { int v = out.getInt(readIndex); readIndex += 4; return v; }
	public double readDouble() { double v = out.getDouble(readIndex); readIndex += 8; return v; }
	public boolean readBoolean() { return readByte() != 0; }

	public FriendlyByteBuf m_130070_(String s) { byte[] b = s.getBytes(StandardCharsets.UTF_8); writeInt(b.length); out.put(b); return this; }
	public String m_130277_() { int n = readInt(); String s = new String(out.array(), readIndex, n, StandardCharsets.UTF_8); readIndex += n; return s; }
	public FriendlyByteBuf m_130085_(ResourceLocation rl) { return m_130070_(rl.toString()); }
	public ResourceLocation m_130281_() { return new ResourceLocation(m_130277_()); }
	public FriendlyByteBuf m_130068_(Enum<?> v) { return writeInt(v.ordinal()); }
	public <T extends Enum<T>> T m_130066_(Class<T> type) { return type.getEnumConstants()[readInt()]; }
}
