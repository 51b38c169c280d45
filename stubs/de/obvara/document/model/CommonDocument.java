package de.obvara.document.model;

import de.obvara.tools.attribute.AttributeMap;

import java.io.File;

/** Stand-in: a document with attributes. */
public class CommonDocument extends AttributeMap implements IDocument {

	private final Object impl;

	private final File locator;

	public CommonDocument(File locator, Object impl) {
		this.locator = locator;
		this.impl = impl;
	}

	@Override
	public Object getImpl() {
		return impl;
	}

	@Override
	public File getLocator() {
		return locator;
	}
}
