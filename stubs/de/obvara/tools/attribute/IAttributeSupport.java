package de.obvara.tools.attribute;

/** Stand-in: an object that carries attributes. */
public interface IAttributeSupport {

	Object getAttribute(Object key);

	void setAttribute(Object key, Object value);
}
