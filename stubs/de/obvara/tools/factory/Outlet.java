package de.obvara.tools.factory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Stand-in: hands each instance that a factory created to the observers. */
public class Outlet {

	private static final Outlet INSTANCE = new Outlet();

	public static Outlet get() {
		return INSTANCE;
	}

	private final List<Consumer<Object>> observers = new CopyOnWriteArrayList<>();

	public void addObserver(Consumer<Object> observer) {
		observers.add(observer);
	}

	public void instanceCreated(Object instance) {
		observers.forEach(observer -> observer.accept(instance));
	}

	public void removeObserver(Consumer<Object> observer) {
		observers.remove(observer);
	}
}
