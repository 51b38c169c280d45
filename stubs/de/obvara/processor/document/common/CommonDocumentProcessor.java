package de.obvara.processor.document.common;

import de.obvara.document.model.IDocument;
import de.obvara.processor.common.CommonProcessor;
import de.obvara.processor.document.standard.IDocumentProcessor;
import de.obvara.tools.factory.IFactory;

/** Stand-in: a processor working on a document. */
public abstract class CommonDocumentProcessor extends CommonProcessor implements IDocumentProcessor {

	private final IDocument document;

	protected CommonDocumentProcessor(IFactory factory, IDocument document) {
		super(factory);
		this.document = document;
	}

	@Override
	public IDocument getDocument() {
		return document;
	}
}
