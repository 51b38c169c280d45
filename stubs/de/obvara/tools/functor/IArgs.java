package de.obvara.tools.functor;

/** Stand-in: named arguments. */
public interface IArgs {

	Object get(String name);

	void put(String name, Object value);
}
