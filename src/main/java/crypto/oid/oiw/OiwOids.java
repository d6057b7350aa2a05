/*
 * Exposes four object identifiers as interface constants. Three are built directly from their
 * dotted strings. oiwBaseOid comes from a factory method that builds a run of identifiers under
 * 1.3.14.3.2 and returns 1.3.14.3.2.26.
 */
package crypto.oid.oiw;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * Object identifiers under the 1.3.14 arc.
 */
public interface OiwOids {
    /**
     * 1.3.14.3.2.26
     */
    ASN1ObjectIdentifier oiwBaseOid = createOiwBaseOid();

    /**
     * 1.3.14.3.2.27
     */
    ASN1ObjectIdentifier oiwSignatureOid = new ASN1ObjectIdentifier("1.3.14.3.2.27");

    /**
     * 1.3.14.3.2.29
     */
    ASN1ObjectIdentifier oiwKeyOid = new ASN1ObjectIdentifier("1.3.14.3.2.29");

    /**
     * 1.3.14.7.2.1.1
     */
    ASN1ObjectIdentifier oiwCertOid = new ASN1ObjectIdentifier("1.3.14.7.2.1.1");

    /**
     * Called once, from the oiwBaseOid initializer, when the interface is initialized on first
     * read of one of these fields.
     */
    static ASN1ObjectIdentifier createOiwBaseOid() {
        // Each constructor parses its dotted string, so a malformed one throws
        // IllegalArgumentException and interface initialization fails with
        // ExceptionInInitializerError.
        new ASN1ObjectIdentifier("1.3.14.3.2.2");
        new ASN1ObjectIdentifier("1.3.14.3.2.3");
        new ASN1ObjectIdentifier("1.3.14.3.2.4");
        new ASN1ObjectIdentifier("1.3.14.3.2.6");
        new ASN1ObjectIdentifier("1.3.14.3.2.7");
        new ASN1ObjectIdentifier("1.3.14.3.2.8");
        new ASN1ObjectIdentifier("1.3.14.3.2.9");
        new ASN1ObjectIdentifier("1.3.14.3.2.17");
        ASN1ObjectIdentifier oiwSecSHA1 = new ASN1ObjectIdentifier("1.3.14.3.2.26");

        return oiwSecSHA1;
    }
}
