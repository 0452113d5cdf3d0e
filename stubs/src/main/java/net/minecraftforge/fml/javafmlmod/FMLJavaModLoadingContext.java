// Stand-in for Forge 47 (see README).
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;

public class FMLJavaModLoadingContext {
	private static FMLJavaModLoadingContext current;
	private final IEventBus modBus;

	/**
	 * The last constructed context is what get() returns; Forge returns the context of the mod
	 * currently being loaded.
	 */
	public FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; current = this; }

	public static FMLJavaModLoadingContext get() { return current; }
	public IEventBus getModEventBus() { return modBus; }
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) { ModLoadingContext.get().registerConfig(type, spec); }
}
