package de.obvara.processor.document.common;

import de.obvara.document.model.IDocument;
import de.obvara.processor.common.CommonProcessor;
import de.obvara.tools.factory.IFactory;
import de.obvara.tools.factory.Outlet;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.reflect.ObjectCreationException;

/** Stand-in: creates the processor for the args' document and tells the outlet of it. */
public abstract class CommonDocumentProcessorFactory implements IFactory {

	public static final String ARG_DOCUMENT = "document";

	protected abstract CommonProcessor basicCreateDocumentProcessor(IDocument document, IArgs args)
			throws ObjectCreationException;

	@Override
	public CommonProcessor createInstance(IArgs args) throws ObjectCreationException {
		CommonProcessor processor = basicCreateDocumentProcessor((IDocument) args.get(ARG_DOCUMENT), args);
		processor.setArgs(args);
		Outlet.get().instanceCreated(processor);
		return processor;
	}
}
