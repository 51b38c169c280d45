/*
 * Holds this package's message bundle, obtained once from MessageTools; the private constructor
 * prevents instances.
 */
package de.obvara.document.app.pdf.tags;

import de.obvara.tools.message.IMessageBundle;
import de.obvara.tools.message.MessageTools;

/**
 * Internationalized message container for this package.
 * 
 */
class PACKAGE {

	public static final IMessageBundle Messages = MessageTools
			.getMessageBundle(PACKAGE.class);

	private PACKAGE() {
	}
}
