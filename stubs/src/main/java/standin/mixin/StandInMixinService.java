// Stand-in host: Mixin service, its bootstrap and global properties for the stand-in (see README).
package standin.mixin;

import java.io.*;
import java.net.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	public static volatile IMixinTransformerFactory factory;

	private static ClassLoader loader() { ClassLoader l = Thread.currentThread().getContextClassLoader(); return l != null ? l : ClassLoader.getSystemClassLoader(); }
	@Override public String getName() { return "StandIn"; }
	@Override public boolean isValid() { return true; }
	@Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; super.offer(internal); }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	@Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
	@Override public InputStream getResourceAsStream(String name) { return loader().getResourceAsStream(name); }
	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, loader()); }
	@Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
	@Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, loader()); }
	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, ClassReader.EXPAND_FRAMES); }
	@Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, ClassReader.EXPAND_FRAMES); }
	/**
	 * The transform argument is ignored: bytes are read straight from the class loader's
	 * resources, unlike the IClassBytecodeProvider contract, where true asks for the class after
	 * other transformers have run on it.
	 */
	@Override public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		} catch (java.io.IOException e) { throw new ClassNotFoundException(name, e); }
	}

	public static class Bootstrap implements IMixinServiceBootstrap {
		@Override public String getName() { return "StandIn"; }
		@Override public String getServiceClassName() { return StandInMixinService.class.getName(); }
		@Override public void bootstrap() { }
	}

	public static class Properties implements IGlobalPropertyService {
		record Key(String name) implements IPropertyKey { }
		private final Map<IPropertyKey, Object> map = new HashMap<>();
		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key) { return (T) map.get(key); }
		@Override public void setProperty(IPropertyKey key, Object value) { map.put(key, value); }
		@SuppressWarnings("unchecked") @Override public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(key, def); }
		@Override public String getPropertyString(IPropertyKey key, String def) { Object v = map.get(key); return v != null ? v.toString() : def; }
	}
}
