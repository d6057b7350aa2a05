/*
 * Builds a one-certificate, self-signed X.509 v3 chain for an imported RSA private key. The public
 * key is rebuilt from the CRT key's modulus and public exponent. The alias becomes the CN of a
 * name that serves as both subject and issuer. The certificate is signed with SHA256withRSA and
 * checked against that public key before it is returned.
 */
package app.format;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.util.Date;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateGenerator {
    public static final CertificateGenerator instance = new CertificateGenerator();

    public final Certificate[] buildSelfSignedCertChain(PrivateKey importedPrivateKey, String aliasForCn) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, SignatureException, CertificateException, InvalidKeySpecException, OperatorCreationException {
        Intrinsics.checkNotNullParameter(importedPrivateKey, "importedPrivateKey");
        Intrinsics.checkNotNullParameter(aliasForCn, "aliasForCn");

        // Only an RSAPrivateCrtKey exposes the public exponent, so any other key is rejected with
        // IllegalArgumentException.
        RSAPrivateCrtKey crtKey = (importedPrivateKey instanceof RSAPrivateCrtKey ? (RSAPrivateCrtKey) importedPrivateKey : null);
        if (crtKey == null) {
            throw new IllegalArgumentException("Imported key is not an RSA CRT private key");
        }

        KeyFactory kf = KeyFactory.getInstance("RSA");
        PublicKey rsaPublic = kf.generatePublic(new RSAPublicKeySpec(crtKey.getModulus(), crtKey.getPublicExponent()));
        Intrinsics.checkNotNullExpressionValue(rsaPublic, "getInstance(\"RSA\")\n     …      )\n                )");

        Date notBefore = new Date();
        // The 10L forces long arithmetic: 10*365*24*60*60*1000 is 315,360,000,000 ms, which is too
        // large for an int. Leap days are not added.
        Date notAfter = new Date(notBefore.getTime() + 10L * 365L * 24L * 60L * 60L * 1000L);
        // The alias is inserted as is, so a comma or equals sign in it is parsed as part of the
        // name's structure.
        X500Name subject = new X500Name(("CN=" + aliasForCn) + ", O=ExampleOrg, C=IN");

        // The serial is the current time in milliseconds, so two certificates made in the same
        // millisecond share a serial.
        X509v3CertificateBuilder certBuilder = new JcaX509v3CertificateBuilder(subject, BigInteger.valueOf(System.currentTimeMillis()), notBefore, notAfter, subject, rsaPublic);

        JcaContentSignerBuilder signerBuilder = new JcaContentSignerBuilder("SHA256WithRSA");
        ContentSigner contentSigner = signerBuilder.build(importedPrivateKey);

        JcaX509CertificateConverter converter = new JcaX509CertificateConverter();
        Certificate certificate = converter.getCertificate(certBuilder.build(contentSigner));

        // Throws if the signature does not check against the derived public key.
        certificate.verify(rsaPublic);

        Intrinsics.checkNotNullExpressionValue(certificate, "certificate");
        return new Certificate[]{certificate};
    }
}
