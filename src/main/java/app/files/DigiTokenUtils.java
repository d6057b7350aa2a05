package app.files;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import in.gov.norbelix.negd.g2c.UmangApplication;

/**
 * The X-REQUEST-CONTROL header of the document-locker calls: lowercase hex MD5 of the session's
 * "dgctrl" key from the skey exchange.
 */
public final class DigiTokenUtils {
    private DigiTokenUtils() {
    }

    public static String getDigiHashedToken() {
        String control = firstNotEmpty(UmangApplication.userName, UmangApplication.nDx, UmangApplication.tokenKey);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(control.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    private static String firstNotEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }
}
