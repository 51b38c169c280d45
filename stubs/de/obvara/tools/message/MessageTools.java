package de.obvara.tools.message;

import java.util.ResourceBundle;

/** Stand-in: the bundle "messages" of a class's package, read when a pattern is asked for. */
public class MessageTools {

	public static IMessageBundle getMessageBundle(Class<?> owner) {
		return key -> {
			ResourceBundle bundle = ResourceBundle.getBundle(owner.getPackageName() + ".messages");
			return bundle.containsKey(key) ? bundle.getString(key) : null;
		};
	}
}
