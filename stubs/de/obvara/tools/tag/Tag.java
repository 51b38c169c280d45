package de.obvara.tools.tag;

/** Stand-in: a tag, a key with a value. */
public class Tag {

	private final String key;

	private final String value;

	public Tag(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public String toString() {
		return key + "=" + value;
	}
}
