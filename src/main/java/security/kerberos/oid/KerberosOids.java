/*
 * Two interface fields are initialized in declaration order when the interface is first used.
 * kerberosRootOid is built first. initOids then builds identifiers under the .13, .14 and .15
 * branches of the arc.
 */
package security.kerberos.oid;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifiers under the 1.3.6.1.4.1.11591 arc.
 */
public interface KerberosOids {
	/**
	 * 1.3.6.1.4.1.11591.12.2
	 */
    ASN1ObjectIdentifier kerberosRootOid = createKerberosRootOid();

	/**
	 * True once the remaining identifiers of the arc have been created.
	 */
    boolean initialized = initOids();

	/**
	 * Builds several identifiers above the root and returns the last one, 1.3.6.1.4.1.11591.12.2,
	 * which becomes kerberosRootOid.
	 */
	static ASN1ObjectIdentifier createKerberosRootOid() {
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.3");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12");
		return new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
	}

	/**
	 * Runs after createKerberosRootOid because field initializers execute in declaration order. A
	 * parse failure throws rather than returning false, so a loaded interface never holds
	 * initialized as false.
	 */
	static boolean initOids() {
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14");
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
		// branch("1") derives the child identifier 1.3.6.1.4.1.11591.15.1 from its parent.
		new ASN1ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
		return true;
	}
}
