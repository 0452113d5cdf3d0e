// Stand-in for Forge 47 (see README).
package net.minecraftforge.fml.config;

import net.minecraftforge.common.*;

public class ModConfig {
	public enum Type { COMMON, CLIENT, SERVER }
	public final Type type;
	public final ForgeConfigSpec spec;
	public final String modId;
	public ModConfig(Type type, ForgeConfigSpec spec, String modId) { this.type = type; this.spec = spec; this.modId = modId; }
	public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }
}
