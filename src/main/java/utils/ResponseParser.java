package utils;

import android.content.Context;

import app.files.ResponseDecryptor;
import app.ui.ResponseUtils;

/**
 * Reads the Java screens' replies into their response classes, by how the server encrypted them:
 * the account replies (getEncryptedResponseClass, the same format the Kotlin screens read through
 * ResponseUtils), the AES replies of a key type (getNormalResponseClass) and the skey reply
 * (getResponseClass).
 */
public final class ResponseParser {

    private ResponseParser() {
    }

    /** type is not needed: the account replies carry their own keys. */
    public static <T> T getEncryptedResponseClass(String response, Class<T> type, Context context, int keyType) {
        return ResponseUtils.INSTANCE.getDecryptedResponseClass(response, type, context);
    }

    public static <T> T getNormalResponseClass(String response, Class<T> type, Context context, int keyType) {
        return ResponseDecryptor.getNormalResponseClass(response, type, context, keyType);
    }

    public static <T> T getResponseClass(String response, Class<T> type, Context context) throws Exception {
        return ResponseDecryptor.getResponseClass(response, type, context);
    }
}
