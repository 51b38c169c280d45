/*
 * Supplies PDFContentTagDetector instances to the document processor framework through its single
 * creation hook.
 */
package de.obvara.document.app.pdf.tags;

import de.obvara.document.model.IDocument;
import de.obvara.processor.common.CommonProcessor;
import de.obvara.processor.document.common.CommonDocumentProcessorFactory;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.reflect.ObjectCreationException;

/**
 * The default factory for {@link PDFContentTagDetector}.
 * 
 */
public class PDFContentTagDetectorFactory extends CommonDocumentProcessorFactory {

	@Override
	protected CommonProcessor basicCreateDocumentProcessor(IDocument document,
			IArgs args) throws ObjectCreationException {
		// Passes this factory with the document; the args parameter is not used here.
		return new PDFContentTagDetector(this, document);
	}

}
