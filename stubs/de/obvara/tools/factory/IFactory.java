package de.obvara.tools.factory;

import de.obvara.tools.functor.IArgs;
import de.obvara.tools.reflect.ObjectCreationException;

/** Stand-in: creates objects from args. */
public interface IFactory {

	Object createInstance(IArgs args) throws ObjectCreationException;
}
