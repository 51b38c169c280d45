package de.obvara.processor.document.standard;

import de.obvara.document.model.IDocument;
import de.obvara.processor.model.IProcessor;

/** Stand-in: a processor working on a document. */
public interface IDocumentProcessor extends IProcessor {

	IDocument getDocument();
}
