package de.obvara.pdf.tools.application;

import de.obvara.pdf.pd.PDDocument;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.PDPageContentStream.AppendMode;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts.FontName;
import org.apache.pdfbox.pdmodel.graphics.state.PDExtendedGraphicsState;
import org.apache.pdfbox.util.Matrix;

/** Stand-in: writes a text across each page of a PDF document. */
public class SimpleWaterMark {

	private final PDDocument document;

	private float nonStrokingAlpha = 0.5f;

	private float strokingAlpha = 0.5f;

	private final String text;

	public SimpleWaterMark(PDDocument document, String text) {
		this.document = document;
		this.text = text;
	}

	public void doIt() {
		PDExtendedGraphicsState state = new PDExtendedGraphicsState();
		state.setStrokingAlphaConstant(strokingAlpha);
		state.setNonStrokingAlphaConstant(nonStrokingAlpha);
		try {
			for (PDPage page : document.getPdfBox().getPages()) {
				try (PDPageContentStream content = new PDPageContentStream(document.getPdfBox(), page,
						AppendMode.APPEND, true, true)) {
					content.setGraphicsStateParameters(state);
					content.beginText();
					content.setFont(new PDType1Font(FontName.HELVETICA_BOLD), 48);
					content.setTextMatrix(Matrix.getRotateInstance(Math.toRadians(45),
							page.getMediaBox().getWidth() / 4, page.getMediaBox().getHeight() / 4));
					content.showText(text);
					content.endText();
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void setNonStrokingAlpha(float nonStrokingAlpha) {
		this.nonStrokingAlpha = nonStrokingAlpha;
	}

	public void setStrokingAlpha(float strokingAlpha) {
		this.strokingAlpha = strokingAlpha;
	}
}
