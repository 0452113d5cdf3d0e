// Stand-in for Forge 47 (see README).
package net.minecraftforge.fml;

import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	public static ModLoadingContext get() { return INSTANCE; }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { standin.Host.CONFIGS.add(new ModConfig(type, spec, standin.Host.modId)); }
}
