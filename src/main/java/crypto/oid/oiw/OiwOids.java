package crypto.oid.oiw;

import asn1.ObjectIdentifier;

/**
 * Object identifiers under the 1.3.14 arc.
 */
public interface OiwOids {
    /**
     * 1.3.14.3.2.26
     */
    ObjectIdentifier oiwBaseOid = createOiwBaseOid();

    /**
     * 1.3.14.3.2.27
     */
    ObjectIdentifier oiwSignatureOid = new ObjectIdentifier("1.3.14.3.2.27");

    /**
     * 1.3.14.3.2.29
     */
    ObjectIdentifier oiwKeyOid = new ObjectIdentifier("1.3.14.3.2.29");

    /**
     * 1.3.14.7.2.1.1
     */
    ObjectIdentifier oiwCertOid = new ObjectIdentifier("1.3.14.7.2.1.1");

    /**
     * Only 1.3.14.3.2.26 is returned and stored in oiwBaseOid. The eight identifiers built before
     * it are not kept in any field.
     */
    static ObjectIdentifier createOiwBaseOid() {
        new ObjectIdentifier("1.3.14.3.2.2");
        new ObjectIdentifier("1.3.14.3.2.3");
        new ObjectIdentifier("1.3.14.3.2.4");
        new ObjectIdentifier("1.3.14.3.2.6");
        new ObjectIdentifier("1.3.14.3.2.7");
        new ObjectIdentifier("1.3.14.3.2.8");
        new ObjectIdentifier("1.3.14.3.2.9");
        new ObjectIdentifier("1.3.14.3.2.17");
        ObjectIdentifier oiwSecSHA1 = new ObjectIdentifier("1.3.14.3.2.26");

        return oiwSecSHA1;
    }
}
