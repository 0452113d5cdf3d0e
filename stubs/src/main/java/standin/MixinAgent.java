// Stand-in host: Java agent that applies the mod's mixins, as Forge's loader would (see README).
package standin;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.jar.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import standin.mixin.*;

public class MixinAgent {
	private static final String[] SKIP = {"java.", "jdk.", "sun.", "org.spongepowered.", "org.objectweb.asm.", "com.google.", "standin.mixin."};
	private static IMixinTransformer transformer;

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
			String configs;
			try (var in = url.openStream()) { configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs"); }
			if (configs != null) for (String name : configs.split(",")) if (!name.isBlank()) Mixins.addConfiguration(name.trim());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		for (MixinEnvironment.Phase phase : new MixinEnvironment.Phase[] {MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT}) gotoPhase.invoke(null, phase);
		inst.addTransformer(new ClassFileTransformer() {
			@Override public byte[] transform(ClassLoader loader, String path, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
				if (redefined != null || loader == null || path == null) return null;
				String name = path.replace('/', '.');
				if (Arrays.stream(SKIP).anyMatch(name::startsWith)) return null;
				try {
					synchronized (MixinAgent.class) { if (transformer == null) transformer = StandInMixinService.factory.createTransformer(); }
					byte[] out = transformer.transformClassBytes(name, name, bytes);
					return out == null || Arrays.equals(out, bytes) ? null : out;
				} catch (Throwable t) {
					Throwable root = t; while (root.getCause() != null) root = root.getCause();
					System.err.println("Mixin failed on " + name + ": " + t.getMessage() + (root != t ? " <- " + root : "")); return null;
				}
			}
		});
	}
}
