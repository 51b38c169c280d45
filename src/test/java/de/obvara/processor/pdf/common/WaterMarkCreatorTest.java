/*
 * Checks WaterMarkCreator on an in-memory PDF and on an image: repeated, changed, deferred and
 * refused marks. JUnit 4 makes a new instance for each test, so each test starts with fresh
 * fields.
 */
package de.obvara.processor.pdf.common;

import static org.junit.Assert.*;

import de.obvara.document.app.pdf.tags.PDFContentTagDetectorFactory;
import de.obvara.document.model.CommonDocument;
import de.obvara.pdf.pd.PDDocument;
import de.obvara.processor.document.common.CommonDocumentProcessorFactory;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.license.LicenseException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Test;

/**
 * Marking documents and images through the creator.
 */
public class WaterMarkCreatorTest {

	private final WaterMarkCreator creator = new WaterMarkCreator();

	private final PDDocument pdf = new PDDocument(new org.apache.pdfbox.pdmodel.PDDocument());

	/**
	 * Wraps pdf, so marking document or pdf reaches the same PDFBox document.
	 */
	private final CommonDocument document = new CommonDocument(new File("in.pdf"), pdf);

	/**
	 * The alpha of each mark on each page, then the text of all pages without white space.
	 */
	private String marks() throws Exception {
		StringBuilder marks = new StringBuilder();
		for (PDPage page : pdf.getPdfBox().getPages()) {
			// One alpha per graphics state in each page's resources: 0.5 for a transparent mark,
			// 1.0 for an opaque one.
			for (COSName name : page.getResources().getExtGStateNames()) {
				marks.append(page.getResources().getExtGState(name).getNonStrokingAlphaConstant()).append(' ');
			}
		}
		return marks + new PDFTextStripper().getText(pdf.getPdfBox()).replaceAll("\\s", "");
	}

	@Test
	public void testMarkImage() {
		BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
		creator.doMark(image);
		// A new ARGB image is all zero, so any non-zero pixel shows the mark drew something.
		assertTrue(Arrays.stream(image.getRGB(0, 0, 100, 100, null, 0, 100)).anyMatch(argb -> argb != 0));
	}

	@Test
	public void testMarkOnce() throws Exception {
		pdf.getPdfBox().addPage(new PDPage());
		pdf.getPdfBox().addPage(new PDPage());
		creator.doMark(document);
		// This second call on the same PDF is expected to add nothing: two pages give one 0.5 and
		// one text each.
		creator.doMark(pdf);
		assertEquals("0.5 0.5 ExampleCorpExampleCorp", marks());

		IArgs args = Args.create();
		args.put(WaterMarkCreator.ARG_TRANSPARENT, "false");
		creator.setWaterMarkText("CONFIDENTIAL");
		// Through a new wrapper, with args, a second mark is expected on each page: opaque, with
		// the new text after the first.
		creator.doMark(new PDDocument(pdf.getPdfBox()), args);
		assertEquals("0.5 1.0 0.5 1.0 ExampleCorpCONFIDENTIALExampleCorpCONFIDENTIAL", marks());
	}

	@Test
	public void testMarkOnSave() throws Exception {
		pdf.getPdfBox().addPage(new PDPage());
		IArgs args = Args.create();
		args.put(CommonDocumentProcessorFactory.ARG_DOCUMENT, document);
		CommonDocument text = new CommonDocument(new File("in.txt"), "text");
		creator.doMarkOnSave(document);
		creator.doMarkOnSave(text);
		try {
			// doMarkOnSave is expected to write nothing by itself.
			assertEquals("", new PDFTextStripper().getText(pdf.getPdfBox()).trim());
			new PDFContentTagDetectorFactory().createInstance(args);
			// A second processor for the same document is expected to add no second mark.
			new PDFContentTagDetectorFactory().createInstance(args);
			args.put(CommonDocumentProcessorFactory.ARG_DOCUMENT, text);
			// A processor for the text document is expected not to throw.
			new PDFContentTagDetectorFactory().createInstance(args);
		} finally {
			creator.stop();
		}
		assertEquals("0.5 ExampleCorp", marks());
		// The text document is expected not to be flagged for marking.
		assertFalse(WaterMarkCreator.isMarkOnSave(text));
	}

	@Test(expected = LicenseException.class)
	public void testMarkRefusesNonPdf() {
		creator.doMark(new CommonDocument(new File("in.txt"), "text"));
	}
}
