/*
 * Decrypts cipher text and parses the resulting JSON into the requested class with Gson. One path
 * uses ContextDecryptor. The other two use AesCipher, with or without a Context, after choosing
 * its encryption type.
 */
package app.files;

import android.content.Context;

import com.google.gson.Gson;

import app.ui.LoggerHolder;

public abstract class ResponseDecryptor {
    /**
     * Decryption errors reach the caller through the declared Exception.
     */
    public static <T> T getResponseClass(String cipherText, Class<T> clazz, Context context) throws Exception {
        Gson gson = new Gson();
        ContextDecryptor decryptor = new ContextDecryptor(context);
        String plainText = decryptor.decrypt(cipherText);
        return gson.fromJson(plainText, clazz);
    }

    public static <T> T getNormalResponseClass(String cipherText, Class<T> clazz, Context context, int type) {
        Gson gson = new Gson();
        AesCipher decryptor = new AesCipher(context);
        // Only 0, 1 and 2 are passed on; any other type leaves AesCipher on whatever type it
        // starts with.
        if (type == 0) {
            decryptor.setEncryptionType(0);
        } else if (type == 1) {
            decryptor.setEncryptionType(1);
        } else if (type == 2) {
            decryptor.setEncryptionType(2);
        }

        String plainText = decryptor.decrypt(cipherText);
        return gson.fromJson(plainText, clazz);
    }
    /**
     * Same as the Context overload, but builds AesCipher without a Context and logs the length of
     * the decrypted text.
     */
    public static <T> T getNormalResponseClass(String cipherText, Class<T> clazz,int type) {
        Gson gson = new Gson();
        AesCipher decryptor = new AesCipher();
        if (type == 0) {
            decryptor.setEncryptionType(0);
        } else if (type == 1) {
            decryptor.setEncryptionType(1);
        } else if (type == 2) {
            decryptor.setEncryptionType(2);
        }

        String plainText = decryptor.decrypt(cipherText);
        // The length of the decrypted text goes to the debug log.
        LoggerHolder.logger.logD("decrptResponseIs" , String.valueOf(plainText == null ? 0 : plainText.length()));
        // A JSON shape that does not fit clazz makes Gson throw JsonSyntaxException, which is not
        // caught here.
        return gson.fromJson(plainText, clazz);
    }

}
