// Stand-in for Forge 47 (see README).
package net.minecraftforge.registries;


public class RegisterEvent extends net.minecraftforge.eventbus.api.Event {
	private final ForgeRegistry<?> registry;
	public RegisterEvent(ForgeRegistry<?> registry) { this.registry = registry; }
	public ForgeRegistry<?> getRegistry() { return registry; }
}
