package de.obvara.tools.tag;

import de.obvara.tools.attribute.IAttributeSupport;

import java.util.ArrayList;
import java.util.List;

/** Stand-in: the tags attached to an object. */
public class TagTools {

	private static final Object KEY_TAGS = new Object();

	public static void addTags(IAttributeSupport object, List<Tag> tags) {
		List<Tag> all = new ArrayList<>(getTags(object));
		all.addAll(tags);
		object.setAttribute(KEY_TAGS, all);
	}

	@SuppressWarnings("unchecked")
	public static List<Tag> getTags(IAttributeSupport object) {
		Object tags = object.getAttribute(KEY_TAGS);
		return tags == null ? List.of() : (List<Tag>) tags;
	}
}
