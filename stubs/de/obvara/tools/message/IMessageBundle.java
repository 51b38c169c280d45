package de.obvara.tools.message;

/** Stand-in: message patterns by key. */
public interface IMessageBundle {

	String getPattern(String key);
}
