// Stand-in for Forge 47 (see README).
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
	private final ForgeRegistry<T> registry;
	private final String modid;
	private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(ForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }

	public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
		RegistryObject<I> ro = new RegistryObject<>(new ResourceLocation(modid, name));
		// Neither a repeated name nor a call after the register event is rejected, while Forge
		// throws for both.
		entries.put(ro, sup);
		return ro;
	}

	public void register(IEventBus bus) { bus.register(this); }

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addEntries(RegisterEvent event) {
		if (event.getRegistry() != registry) return;
		entries.forEach((ro, sup) -> {
			T value = sup.get();
			registry.register(ro.getId(), value);
			((RegistryObject<T>) ro).value = value;
		});
	}
}
