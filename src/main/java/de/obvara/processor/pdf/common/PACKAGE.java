/*
 * Holds this package's message bundle from MessageTools; WaterMarkCreator reads its watermark text
 * pattern from it.
 */
package de.obvara.processor.pdf.common;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

/**
 * Internationalized message container for this package.
 * 
 */
final class PACKAGE {

	public static final IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	private PACKAGE() {
	}
}
