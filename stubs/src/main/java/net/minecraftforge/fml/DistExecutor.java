// Stand-in for Forge 47 (see README).
package net.minecraftforge.fml;

import java.util.concurrent.*;
import java.util.function.*;
import net.minecraftforge.api.distmarker.*;

public class DistExecutor {
	public static <T> T unsafeCallWhenOn(Dist dist, Supplier<Callable<T>> toRun) {
		// Compares against the fixed Host.DIST, not the side actually running as Forge does.
		if (dist != standin.Host.DIST) return null;
		try { return toRun.get().call(); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) { if (dist == standin.Host.DIST) toRun.get().run(); }
}
