package de.obvara.document.model;

import de.obvara.tools.attribute.IAttributeSupport;

import java.io.File;

/** Stand-in: a document, its file and the object that implements it. */
public interface IDocument extends IAttributeSupport {

	Object getImpl();

	File getLocator();
}
