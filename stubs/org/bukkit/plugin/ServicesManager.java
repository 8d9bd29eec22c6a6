// Bukkit stand-in.
package org.bukkit.plugin;

import java.util.*;

public class ServicesManager {
	final Map<Class<?>, Object> providers = new HashMap<Class<?>, Object>();
	/**
	 * Bukkit's also takes a plugin and a priority.
	 */
	public <T> void register(Class<T> service, T provider) { providers.put(service, provider); }
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return providers.containsKey(service) ? new RegisteredServiceProvider<>(service.cast(providers.get(service))) : null; }
}
