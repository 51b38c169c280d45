package de.obvara.tools.functor;

/** Stand-in: typed reads of args. */
public class ArgTools {

	public static boolean getBoolStrict(IArgs args, String name, boolean defaultValue) {
		Object value = args.get(name);
		return value == null ? defaultValue : Boolean.parseBoolean(value.toString());
	}

	public static String getString(IArgs args, String name, String defaultValue) {
		Object value = args.get(name);
		return value == null ? defaultValue : value.toString();
	}
}
