// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_1799 {
	private final class_1792 item;
	/**
	 * Starts without the item's default components, unlike Minecraft's stack.
	 */
	private final Map<class_9331<?>, Object> components = new HashMap<>();

	public class_1799(class_1792 item) { this.item = item; }

	public class_1792 method_7909() { return item; }
	public boolean method_31574(class_1792 other) { return item == other; }
	public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
	public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }
	public <T> T method_58695(class_9331<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
}
