package org.calrilix.androidclient.exceptions;

/**
 * an intended wrapper for XMPP related exceptions.
 */
public class CalrilixXMPPException extends Exception {

	/**
	 * Fixed serial version so serialized instances stay readable across builds.
	 */
	public static final long serialVersionUID = 1L;
	
	public CalrilixXMPPException(String msg) {
		super(msg);
	}

	public CalrilixXMPPException(String msg, Throwable nested) {
		super(msg,nested);
	}
	
}
