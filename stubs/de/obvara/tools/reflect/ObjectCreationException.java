package de.obvara.tools.reflect;

/** Stand-in: thrown when a factory can't create an object. */
public class ObjectCreationException extends Exception {
}
