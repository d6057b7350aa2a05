package app.files;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.ExceptionUtils;
import in.gov.norbelix.negd.g2c.UmangApplication;

/**
 * The AES payload the session keys of the skey exchange protect: base64(iv(16) || AES-256-CBC/PKCS5
 * (text)). The encryption type picks the key: 0 the request key (kreq), 1 the locker key (kdigi),
 * 2 the chat key (kchat). The keys are the base64 values the splash screen stored in
 * UmangApplication after the skey call.
 */
public final class AesCipher {
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Context context;
    private int encryptionType = 0;

    public AesCipher() {
        this(null);
    }

    public AesCipher(Context context) {
        this.context = context;
    }

    public void setEncryptionType(int encryptionType) {
        this.encryptionType = encryptionType;
    }

    /** Encrypts the text; an empty string when there is no key for the type or the cipher fails. */
    public String encrypt(String text) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + body.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(body, 0, out, IV_LENGTH, body.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
            return "";
        }
    }

    /** The same as encrypt, under the name the request helpers use. */
    public String aesEncrypt(String text) {
        return encrypt(text);
    }

    /** Decrypts a payload made by encrypt (or by the server); an empty string when it cannot. */
    public String decrypt(String payload) {
        try {
            if (payload == null || payload.trim().isEmpty()) return "";
            byte[] all = Base64.getDecoder().decode(payload.trim());
            if (all.length <= IV_LENGTH) return "";
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(), new IvParameterSpec(all, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(all, IV_LENGTH, all.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
            return "";
        }
    }

    private SecretKeySpec key() {
        String value;
        if (encryptionType == 1) {
            value = firstNotEmpty(UmangApplication.sessionId, UmangApplication.nDk,
                    UmangApplication.cipherKey, UmangApplication.v);
        } else if (encryptionType == 2) {
            value = firstNotEmpty(UmangApplication.deviceToken, UmangApplication.nCk,
                    UmangApplication.signingKey, UmangApplication.u);
        } else {
            value = firstNotEmpty(UmangApplication.pushToken, UmangApplication.nUk,
                    UmangApplication.accessKey, UmangApplication.t);
        }
        if (value.isEmpty()) {
            throw new IllegalStateException("No session key for encryption type " + encryptionType);
        }
        return new SecretKeySpec(Base64.getDecoder().decode(value.trim()), "AES");
    }

    private static String firstNotEmpty(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }
}
