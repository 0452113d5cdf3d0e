// Stand-in for Forge 47 (see README).
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
	private record Listener(Object target, Method method) { }
	private final List<Listener> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method m : type.getDeclaredMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
				m.setAccessible(true);
				listeners.add(new Listener(isClass ? null : target, m));
			}
		}
	}

	@Override
	public boolean post(Event event) {
		// Calls all matching listeners in registration order, even after cancellation; Forge
		// orders them by priority and skips canceled events unless a listener opts in.
		for (Listener l : List.copyOf(listeners)) {
			if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
			try {
				l.method.invoke(l.target, event);
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
