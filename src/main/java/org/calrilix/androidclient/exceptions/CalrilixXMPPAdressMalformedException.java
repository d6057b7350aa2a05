/*
 * Checked exception for a malformed XMPP address, built either from a detail message or by
 * wrapping another throwable as its cause.
 */
package org.calrilix.androidclient.exceptions;

/**
 * the calrilix XMPP Adress is not correct
 */

public class CalrilixXMPPAdressMalformedException extends Exception {

	public static final long serialVersionUID = 1L;

	public CalrilixXMPPAdressMalformedException(Throwable nested) {
		super(nested);
	}
	
	public CalrilixXMPPAdressMalformedException(String detailed) {
		super(detailed);
	}
	
}
