// Stand-in for Forge 47 (see README).
package net.minecraftforge.network;

import java.util.function.*;
import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public class NetworkRegistry {
	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion, Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		// Versions are checked once, here, and a mismatch throws; Forge tests them against the
		// remote side when a connection is made.
		if (!clientAcceptedVersions.test(networkProtocolVersion.get()) || !serverAcceptedVersions.test(networkProtocolVersion.get())) throw new IllegalStateException("Protocol mismatch on " + name);
		return new SimpleChannel(name);
	}
}
