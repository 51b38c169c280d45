package de.obvara.processor.pdf.common;

import de.obvara.document.model.IDocument;
import de.obvara.pdf.pd.PDDocument;
import de.obvara.pdf.tools.application.SimpleWaterMark;
import de.obvara.processor.common.ProcessorWatchdog;
import de.obvara.processor.document.standard.IDocumentProcessor;
import de.obvara.processor.model.IProcessor;
import de.obvara.tools.attribute.IAttributeSupport;
import de.obvara.tools.component.SingletonClass;
import de.obvara.tools.factory.Outlet;
import de.obvara.tools.functor.ArgTools;
import de.obvara.tools.functor.Args;
import de.obvara.tools.functor.IArgs;
import de.obvara.tools.license.LicenseException;
import de.obvara.tools.message.IMessageBundle;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A component to mark documents.
 * 
 * To enable marking documents on save, the creator has to be set up using
 * {@link #start()}
 * 
 */
@SingletonClass
public class WaterMarkCreator {

	private static final IMessageBundle Msg = PACKAGE.Messages;

	private static final String WATER_MARK_TEXT_DEFAULT = "Example Corp";

	/**
	 * If found as attribute on a document, the document will be marked before
	 * saving.
	 */
	private static final Object KEY_MARK_ON_SAVE = new Object();

	/**
	 * Persistent marking of an document to avoid duplicate work.
	 */
	private static final Object KEY_WATER_MARKED = new Object();

	/**
	 * If found as arg, controls transparency for the marking process
	 */
	public static final String ARG_TRANSPARENT = "transparent";

	/**
	 * The creator instance
	 */
	private static final WaterMarkCreator INSTANCE = new WaterMarkCreator();

	public static WaterMarkCreator get() {
		return INSTANCE;
	}

	protected static boolean isMarkOnSave(IAttributeSupport document) {
		return document.getAttribute(KEY_MARK_ON_SAVE) != null;
	}

	protected static boolean isWaterMarked(IAttributeSupport document) {
		return document.getAttribute(KEY_WATER_MARKED) != null;
	}

	protected static void setMarkOnSave(IAttributeSupport document, Object type) {
		document.setAttribute(KEY_MARK_ON_SAVE, type);
	}

	protected static void setWaterMarked(IAttributeSupport document) {
		document.setAttribute(KEY_WATER_MARKED, Boolean.TRUE);
	}

	/**
	 * A watchdog watching processors and their documents if MarkOnSave
	 * specified
	 */
	private ProcessorWatchdog watchdog;

	/**
	 * The text
	 */
	private String waterMarkText;

	private boolean started = false;

	protected WaterMarkCreator() {
		super();
	}

	/**
	 * With the default transparent=true the alpha of the default graphics state applies; only
	 * transparent=false forces opaque stroking and filling.
	 */
	protected void basicMark(PDDocument document, IArgs  args) {
		boolean transparent = ArgTools.getBoolStrict(args,ARG_TRANSPARENT, true);
		// if we do a transparent watermark, we use the default alpha of the
		// default graphics state
		SimpleWaterMark waterMark = new SimpleWaterMark(document,
				getWaterMarkText());
		if (!transparent) {
			waterMark.setStrokingAlpha(1f);
			waterMark.setNonStrokingAlpha(1f);
		}
		waterMark.doIt();
	}

	/**
	 * Create a watermark in <code>image</code>.
	 * 
	 * @param image
	 */
	public void doMark(BufferedImage image) {
		// The text is drawn at 45 degrees; the rotation turns the whole coordinate system, so
		// point (10, 10) lands in the rotated space.
		Graphics2D graphics = image.createGraphics();
		Font font = new Font("Arial", Font.BOLD, 24);
		graphics.setFont(font);
		graphics.setColor(Color.BLACK);
		graphics.rotate(Math.toRadians(45));
		graphics.drawString(getWaterMarkText(), 10, 10);
		// Releases the graphics context; the image keeps what was drawn.
		graphics.dispose();
	}

	/**
	 * Create a watermark in <code>document</code>. This will happen
	 * synchronous!
	 * 
	 * @param document
	 */
	public void doMark(IDocument document) {
		doMark(document, Args.create());
	}

	/**
	 * Create a watermark in <code>document</code>. This will happen
	 * synchronous!
	 * 
	 * @param document
	 * @param args
	 */
	public void doMark(IDocument document, IArgs  args) {
		// Only PDF documents can be marked; any other implementation fails with a
		// LicenseException.
		if (!(document.getImpl() instanceof PDDocument)) {
			throw new LicenseException("watermark not supported for " + document);
		}
		doMark((PDDocument) document.getImpl(), args);
	}

	/**
	 * Create a watermark in <code>document</code>. This will happen
	 * synchronous.
	 * 
	 * @param document
	 */
	public void doMark(PDDocument document) {
		doMark(document, Args.create());
	}

	/**
	 * Create a watermark in <code>document</code>. This will happen
	 * synchronous.
	 * 
	 * @param document
	 * @param args
	 */
	public void doMark(PDDocument document, IArgs  args) {
		// Marking is done at most once per document; the flag is set only after basicMark returns,
		// so a failed mark leaves the document unflagged.
		if (isWaterMarked(document)) {
			return;
		}
		basicMark(document, args);
		setWaterMarked(document);
	}

	/**
	 * Prepare <code>document</code> to get watermarked before saving it to
	 * file.
	 * 
	 * @param document
	 */
	public void doMarkOnSave(IDocument document) {
		// The watchdog has to run before the flag is set, or a processor created in between would
		// miss the document.
		start();
		setMarkOnSave(document, Boolean.TRUE);
	}

	protected String getWaterMarkText() {
		try {
			// The text is resolved once and cached; an explicit setWaterMarkText value, when not
			// null, wins over the bundle.
			if (waterMarkText == null) {
				waterMarkText = Msg.getPattern("WaterMarkCreator.text");
				if (waterMarkText == null) {
					waterMarkText = WATER_MARK_TEXT_DEFAULT;
				}
			}
		} catch (Exception e) {
			// Any failure in the bundle lookup falls back to the default text instead of breaking
			// marking.
			waterMarkText = WATER_MARK_TEXT_DEFAULT;
		}
		return waterMarkText;
	}

	public void setWaterMarkText(String waterMarkText) {
		this.waterMarkText = waterMarkText;
	}

	/**
	 * Start the back ground activity observing docments during save
	 */
	public synchronized void start() {
		// Repeated calls are ignored, so at most one watchdog is created between start and stop.
		if (started) {
			return;
		}
		watchdog = new ProcessorWatchdog(Outlet.get()) {

			@Override
			protected void processorCreated(IProcessor processor) {
				// supports() admits only IDocumentProcessor, so this cast holds.
				IDocument document = ((IDocumentProcessor) processor)
						.getDocument();
				if (isMarkOnSave(document)) {
					// Only a PDF implementation is marked, with the default transparency; doMark
					// skips a PDF that is already marked.
					if (document.getImpl() instanceof PDDocument) {
						doMark((PDDocument) document.getImpl());
					}
					// The flag is cleared and the document flagged as marked so that later
					// processors do not mark it again.
					setMarkOnSave(document, null);
					setWaterMarked(document);
				}

			}

			@Override
			protected boolean supports(IProcessor processor) {
				if (processor instanceof IDocumentProcessor) {
					return true;
				}
				return false;
			}

		};
		watchdog.setLabel("watermark creator watch processors");
		watchdog.start();
		started = true;
	}

	/**
	 * Stop the creator. This will stop a started watchdog.
	 */
	public synchronized void stop() {
		if (watchdog != null) {
			watchdog.stop();
		}
		// The stopped watchdog is kept; a later start() creates a new one.
		started = false;
	}
}
