// Stand-in for Minecraft 1.20.1 (see README).
package net.minecraft.core.registries;

import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class Registries {
	public static final ForgeRegistry<CreativeModeTab> f_279569_ = new ForgeRegistry<>();
}
