/*
 * Loads the PDF named first, runs the tag detector on it and saves the same PDFBox document to the
 * second path; a third argument picks the tag syntax.
 */
import de.obvara.document.app.pdf.tags.PDFContentTagDetectorFactory;
import de.obvara.document.model.CommonDocument;
import de.obvara.pdf.pd.PDDocument;
import de.obvara.processor.common.CommonProcessor;
import de.obvara.processor.document.common.CommonDocumentProcessorFactory;
import de.obvara.processor.pdf.common.WaterMarkCreator;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;

import java.io.File;

import org.apache.pdfbox.Loader;

/**
 * In the host's place: Example IN.pdf OUT.pdf [SYNTAX] detects the tags and saves the marked PDF.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		File in = new File(args[0]);
		try (org.apache.pdfbox.pdmodel.PDDocument pdfBox = Loader.loadPDF(in)) {
			CommonDocument document = new CommonDocument(in, new PDDocument(pdfBox));
			IArgs detectorArgs = Args.create();
			detectorArgs.put(CommonDocumentProcessorFactory.ARG_DOCUMENT, document);
			// Null without a third argument, which the detector test expects to succeed.
			detectorArgs.put("syntax", args.length > 2 ? args[2] : null);
			// WaterMarkCreatorTest expects this call to write no mark by itself; the mark comes
			// when a processor is created for the document below.
			WaterMarkCreator.get().doMarkOnSave(document);
			CommonProcessor detector = new PDFContentTagDetectorFactory().createInstance(detectorArgs);
			detector.run();
			System.out.println("ok " + detector.isOk() + ", tags " + detector.getResult());
			pdfBox.save(args[1]);
		} finally {
			// Runs even if loading or detection throws.
			WaterMarkCreator.get().stop();
		}
	}
}
