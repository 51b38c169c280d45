package de.obvara.pdf.pd;

import de.obvara.tools.attribute.AttributeMap;

/** Stand-in: a PDFBox document with attributes. */
public class PDDocument extends AttributeMap {

	private final org.apache.pdfbox.pdmodel.PDDocument pdfBox;

	public PDDocument(org.apache.pdfbox.pdmodel.PDDocument pdfBox) {
		this.pdfBox = pdfBox;
	}

	public org.apache.pdfbox.pdmodel.PDDocument getPdfBox() {
		return pdfBox;
	}
}
