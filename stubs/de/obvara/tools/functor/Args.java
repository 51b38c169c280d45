package de.obvara.tools.functor;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: named arguments held in a map. */
public class Args implements IArgs {

	public static IArgs create() {
		return new Args();
	}

	private final Map<String, Object> values = new HashMap<>();

	@Override
	public Object get(String name) {
		return values.get(name);
	}

	@Override
	public void put(String name, Object value) {
		values.put(name, value);
	}
}
