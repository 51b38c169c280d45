package de.obvara.tools.attribute;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: attributes held in a map. */
public class AttributeMap implements IAttributeSupport {

	private final Map<Object, Object> attributes = new HashMap<>();

	@Override
	public Object getAttribute(Object key) {
		return attributes.get(key);
	}

	@Override
	public void setAttribute(Object key, Object value) {
		attributes.put(key, value);
	}
}
