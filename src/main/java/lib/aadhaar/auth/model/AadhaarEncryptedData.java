package lib.aadhaar.auth.model;

/**
 * The encrypted parts of an Aadhaar authentication request, each Base64: the PID block, its HMAC,
 * the session key (encrypted with the authority's public key) and the certificate identifier
 * (the certificate's expiry date, yyyyMMdd).
 */
public class AadhaarEncryptedData {
    private final String pidData;
    private final String hmac;
    private final String sessionKey;
    private final String certificateIdentifier;

    public AadhaarEncryptedData(String pidData, String hmac, String sessionKey, String certificateIdentifier) {
        this.pidData = pidData;
        this.hmac = hmac;
        this.sessionKey = sessionKey;
        this.certificateIdentifier = certificateIdentifier;
    }

    public String getPidData() {
        return pidData;
    }

    public String getHmac() {
        return hmac;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getCertificateIdentifier() {
        return certificateIdentifier;
    }
}
