// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.*;

public class DoorBlock extends Block {
	/**
	 * This is a separate property object from the gate's; in Minecraft doors and gates share one.
	 */
	public static final BooleanProperty f_52727_ = new BooleanProperty("open");
	private final BlockSetType type;
	public DoorBlock(String name, BlockSetType type) { super(name, true); this.type = type; }
	public BlockSetType m_278711_() { return type; }
}
