/*
 * Runs as a document processor that, after the superclass run, checks whether the document's
 * implementation is a PDDocument. If it is, a TagDetector finds the tags, which are attached to
 * the document and stored as the result. Any other document is only logged.
 */
package de.obvara.document.app.pdf.tags;

import de.obvara.document.model.IDocument;
import de.obvara.pdf.app.tags.TagDetector;
import de.obvara.pdf.pd.PDDocument;
import de.obvara.processor.document.common.CommonDocumentProcessor;
import de.obvara.tools.factory.IFactory;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.tag.Tag;
import de.obvara.tools.tag.TagTools;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple background processor for detection of PDF content tags.
 * 
 */
public class PDFContentTagDetector extends CommonDocumentProcessor {

	private static final Logger Log = LoggerFactory
			.getLogger(PDFContentTagDetector.class);

	public PDFContentTagDetector(IFactory factory, IDocument document) {
		super(factory, document);
	}

	@Override
	protected void basicRun() throws Exception {
		super.basicRun();
		Object documentImpl = getDocument().getImpl();
		if (documentImpl instanceof PDDocument) {
			TagDetector detector = new TagDetector();
			detector.setDocument((PDDocument) documentImpl);
			// The keyword syntax comes from the "syntax" arg and defaults to "prefixed"; matching
			// is always case sensitive.
			detector
					.setKeywordSyntax(ArgTools.getString(getArgs(), "syntax",
							"prefixed"));
			detector.setKeywordCaseSensitive(true);
			List<Tag> tags = detector.perform();
			TagTools.addTags(getDocument(), tags);
			setResult(tags);
		} else {
			Log.info("can't detect keywords in "
					+ getDocument().getLocator().getPath());
		}
		// Reached on both branches, so a non-PDF document still finishes as ok, just with no
		// result set.
		ok();
	}

}
