// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	final Map<String, Plugin> plugins = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	public void addPlugin(Plugin plugin) { plugins.put(plugin.getName(), plugin); }
	public Plugin getPlugin(String name) { return plugins.get(name); }
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public void enablePlugin(Plugin plugin) { plugin.onEnable(); }
	public void disablePlugin(Plugin plugin) { plugin.onDisable(); }

	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// A handler's exception stops dispatch and propagates; Bukkit logs it and goes on.
				try {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
				} catch (ReflectiveOperationException e) { throw new RuntimeException(e.getCause()); }
			}
		}
	}
}
