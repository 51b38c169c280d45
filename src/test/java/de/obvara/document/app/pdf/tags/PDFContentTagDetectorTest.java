/*
 * Writes tagged text into a one-page in-memory PDF, runs the detector from
 * PDFContentTagDetectorFactory on it, and checks status and tags for the default syntax and for an
 * unknown one.
 */
package de.obvara.document.app.pdf.tags;

import static org.junit.Assert.*;

import de.obvara.document.model.CommonDocument;
import de.obvara.pdf.pd.PDDocument;
import de.obvara.processor.document.common.CommonDocumentProcessorFactory;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.tag.TagTools;

import java.io.File;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName;
import org.junit.Test;

/**
 * Tag detection through the factory, as the program creates and runs the processor.
 */
public class PDFContentTagDetectorTest {

	/**
	 * The syntax goes into args as given, null included.
	 */
	private static PDFContentTagDetector detect(String syntax) throws Exception {
		org.apache.pdfbox.pdmodel.PDDocument pdfBox = new org.apache.pdfbox.pdmodel.PDDocument();
		PDPage page = new PDPage();
		pdfBox.addPage(page);
		try (PDPageContentStream content = new PDPageContentStream(pdfBox, page)) {
			content.beginText();
			content.setFont(new PDType1Font(FontName.HELVETICA), 12);
			// Four words start with '#', and only three of them carry '=value'.
			content.showText("Order #customer=ACME #region=North #Priority=high and #draft");
			content.endText();
		}
		IArgs args = Args.create();
		args.put(CommonDocumentProcessorFactory.ARG_DOCUMENT,
				new CommonDocument(new File("in.pdf"), new PDDocument(pdfBox)));
		args.put("syntax", syntax);
		PDFContentTagDetector detector = (PDFContentTagDetector) new PDFContentTagDetectorFactory()
				.createInstance(args);
		detector.run();
		return detector;
	}

	@Test
	public void testDetectTags() throws Exception {
		PDFContentTagDetector detector = detect(null);
		assertTrue(detector.isOk());
		// Only the three tags with a value are expected, in text order, with the key Priority
		// keeping its capital.
		assertEquals("[customer=ACME, region=North, Priority=high]", detector.getResult().toString());
		// The same tags are expected as an attribute of the document.
		assertEquals(detector.getResult(), TagTools.getTags(detector.getDocument()));
	}

	@Test
	public void testUnknownSyntaxFails() throws Exception {
		PDFContentTagDetector detector = detect("bracketed");
		// run is expected to return, not throw, leaving the detector not ok and its result null.
		assertFalse(detector.isOk());
		assertNull(detector.getResult());
	}
}
