package security.kerberos.oid;

import asn1.ObjectIdentifier;

/**
 * Object identifiers under the 1.3.6.1.4.1.11591 arc.
 */
public interface KerberosOids {
	/**
	 * 1.3.6.1.4.1.11591.12.2
	 */
    ObjectIdentifier kerberosRootOid = createKerberosRootOid();

	/**
	 * True once the remaining identifiers of the arc have been created.
	 */
    boolean initialized = initOids();

	/**
	 * Returns 1.3.6.1.4.1.11591.12.2. The six identifiers built before it are not kept.
	 */
	static ObjectIdentifier createKerberosRootOid() {
		new ObjectIdentifier("1.3.6.1.4.1.11591.1");
		new ObjectIdentifier("1.3.6.1.4.1.11591.2");
		new ObjectIdentifier("1.3.6.1.4.1.11591.2.1");
		new ObjectIdentifier("1.3.6.1.4.1.11591.2.1.1");
		new ObjectIdentifier("1.3.6.1.4.1.11591.3");
		new ObjectIdentifier("1.3.6.1.4.1.11591.12");
		return new ObjectIdentifier("1.3.6.1.4.1.11591.12.2");
	}

	/**
	 * Interface fields are initialized in textual order, so this runs after kerberosRootOid is
	 * set. It always returns true, and none of its identifiers are stored.
	 */
	static boolean initOids() {
		new ObjectIdentifier("1.3.6.1.4.1.11591.13");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.1");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.2");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.3");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.4");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.21");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.22");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.23");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.24");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.41");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.42");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.43");
		new ObjectIdentifier("1.3.6.1.4.1.11591.13.2.44");
		new ObjectIdentifier("1.3.6.1.4.1.11591.14");
		new ObjectIdentifier("1.3.6.1.4.1.11591.14.1");
		// The branch result, 1.3.6.1.4.1.11591.15.1, is not kept.
		new ObjectIdentifier("1.3.6.1.4.1.11591.15").branch("1");
		return true;
	}
}
