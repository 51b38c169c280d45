package de.obvara.tools.component;

/** Stand-in: marks a class that has one instance. */
public @interface SingletonClass {
}
