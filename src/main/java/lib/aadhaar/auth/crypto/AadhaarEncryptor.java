package lib.aadhaar.auth.crypto;

import android.util.Base64;

import lib.aadhaar.auth.model.AadhaarEncryptedData;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts a PID block the way Aadhaar authentication (API 2.0 and later) asks: a fresh AES-256
 * session key; AES/GCM (128-bit tag) with the last 12 bytes of the timestamp as IV and its last
 * 16 bytes as additional data; the PID data is the timestamp bytes followed by the cipher text,
 * the HMAC the SHA-256 of the PID encrypted the same way, and the session key is encrypted with
 * RSA (PKCS#1 v1.5) under the public key of the given certificate.
 */
public class AadhaarEncryptor {

    public AadhaarEncryptedData encrypt(String certificatePath, byte[] pid, String timestamp) throws Exception {
        X509Certificate certificate;
        try (InputStream in = new FileInputStream(certificatePath)) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        byte[] sessionKey = new byte[32];
        new SecureRandom().nextBytes(sessionKey);
        byte[] ts = timestamp.getBytes(StandardCharsets.UTF_8);
        byte[] iv = Arrays.copyOfRange(ts, ts.length - 12, ts.length);
        byte[] aad = Arrays.copyOfRange(ts, ts.length - 16, ts.length);

        byte[] encryptedPid = gcm(sessionKey, iv, aad, pid);
        byte[] pidData = new byte[ts.length + encryptedPid.length];
        System.arraycopy(ts, 0, pidData, 0, ts.length);
        System.arraycopy(encryptedPid, 0, pidData, ts.length, encryptedPid.length);
        byte[] hmac = gcm(sessionKey, iv, aad, MessageDigest.getInstance("SHA-256").digest(pid));

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, certificate.getPublicKey());
        byte[] encryptedKey = rsa.doFinal(sessionKey);

        String ci = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(certificate.getNotAfter());
        return new AadhaarEncryptedData(b64(pidData), b64(hmac), b64(encryptedKey), ci);
    }

    private static byte[] gcm(byte[] key, byte[] iv, byte[] aad, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad);
        return cipher.doFinal(data);
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
