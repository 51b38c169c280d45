package de.obvara.pdf.app.tags;

import de.obvara.pdf.pd.PDDocument;
import de.obvara.tools.tag.Tag;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.pdfbox.text.PDFTextStripper;

/** Stand-in: finds the tags written in the text of a PDF document. */
public class TagDetector {

	private static final Pattern PREFIXED = Pattern.compile("#(\\w+)=(\\S+)");

	private PDDocument document;

	private boolean keywordCaseSensitive;

	private String keywordSyntax;

	public List<Tag> perform() throws IOException {
		if (!"prefixed".equals(keywordSyntax)) {
			throw new IllegalArgumentException("unknown keyword syntax " + keywordSyntax);
		}
		List<Tag> tags = new ArrayList<>();
		Matcher matcher = PREFIXED.matcher(new PDFTextStripper().getText(document.getPdfBox()));
		while (matcher.find()) {
			String key = matcher.group(1);
			tags.add(new Tag(keywordCaseSensitive ? key : key.toLowerCase(), matcher.group(2)));
		}
		return tags;
	}

	public void setDocument(PDDocument document) {
		this.document = document;
	}

	public void setKeywordCaseSensitive(boolean keywordCaseSensitive) {
		this.keywordCaseSensitive = keywordCaseSensitive;
	}

	public void setKeywordSyntax(String keywordSyntax) {
		this.keywordSyntax = keywordSyntax;
	}
}
