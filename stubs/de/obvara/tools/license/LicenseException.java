package de.obvara.tools.license;

/** Stand-in: thrown where a feature is not licensed. */
public class LicenseException extends RuntimeException {

	public LicenseException(String message) {
		super(message);
	}
}
