/*
 * Builds Android Keystore AES/CBC/PKCS7 ciphers bound to a biometric-protected key, and uses them
 * to encrypt and decrypt an MPIN. The encrypt path runs getEncryptCryptoObject, then the prompt
 * authenticates the cipher, then encryptMpin, which returns Base64 ciphertext and IV. The decrypt
 * path runs getDecryptCipher with that IV, then authentication, then decryptMpin. Every cipher
 * comes from buildCipher, which fetches or creates the single key under keyAlias. If that key has
 * been permanently invalidated, getEncryptCipher deletes it and makes a new one.
 */
package app.biometric;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.biometric.BiometricPrompt;

import kotlin.TuplesKt;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import app.ui.AppLogger;
import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class BiometricCipherHelper {

    /**
     * Single keystore alias shared by key lookup, creation and deletion; every cipher here uses
     * this one key.
     */
    private static final String keyAlias = "umang_biometric_key";

    public static final BiometricCipherHelper INSTANCE =
            new BiometricCipherHelper();

    /**
     * The transformation must match the block mode and padding the key was generated with, or init
     * fails.
     */
    public static Cipher buildCipher(
            final int mode,
            final byte[] iv
    ) throws
            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            NoSuchPaddingException {

        String modeName =
                mode == Cipher.ENCRYPT_MODE
                        ? "ENCRYPT"
                        : "DECRYPT";

        AppLogger logger =
                LoggerHolder.logger;

        logger.logE(
                "BiometricCipherHelper",
                "buildCipher: mode=" + modeName
                        + ", ivSupplied=" + (iv != null)
        );

        Cipher cipher =
                Cipher.getInstance(
                        KeyProperties.KEY_ALGORITHM_AES
                                + "/"
                                + KeyProperties.BLOCK_MODE_CBC
                                + "/"
                                + KeyProperties.ENCRYPTION_PADDING_PKCS7
                );

        // Decryption must reuse the IV recorded at encryption time; without it, CBC cannot restore
        // the first block.
        if (iv != null) {

            cipher.init(
                    mode,
                    getOrCreateSecretKey(),
                    new IvParameterSpec(iv)
            );

        } else {

            // With no IV supplied in encrypt mode, the provider picks a random IV, which
            // encryptMpin later reads through getIV.
            cipher.init(
                    mode,
                    getOrCreateSecretKey()
            );
        }

        logger.logE(
                "BiometricCipherHelper",
                "buildCipher: cipher initialised, mode="
                        + modeName
        );

        return cipher;
    }

    /**
     * Renders at most four links of the cause chain as SimpleName(message) joined by " <- ", for
     * example "IllegalStateException(x) <- InvalidKeyException(no message)"; a null argument
     * yields "".
     */
    public static String describeExceptionChain(
            final Exception exception
    ) {

        StringBuilder buffer =
                new StringBuilder();


        Throwable current =
                exception;

        int position = 0;

        // At most four links of the cause chain
        while (

                current != null

                        &&

                        position < 4
                ) {

            if (position > 0)
                buffer.append(" <- ");

            buffer.append(

                    current.getClass()
                            .getSimpleName()
                    )
                    .append('(');

            String message =

                    current.getMessage();

            // Messages are cut to their first 200 characters so a long provider message cannot
            // flood the log line.
            buffer.append(

                    message == null

                            ? "no message"

                            : StringsKt.take(message, 200)

                    )
                    .append(')');

            current =
                    current.getCause();

            position++;
        }

        return
                buffer.toString();
    }

    public static SecretKey getOrCreateSecretKey() throws
            IOException,
            InvalidAlgorithmParameterException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException {

        KeyStore keyStore =
                KeyStore.getInstance(
                        "AndroidKeyStore"
                );

        // The Android keystore must be loaded, with a null parameter, before entries can be read.
        keyStore.load(null);

        Key key =
                keyStore.getKey(
                        keyAlias,
                        null
                );

        // An entry under the alias that is not a secret key counts as absent, so a new AES key is
        // generated under the same alias.
        SecretKey secretKey =
                key instanceof SecretKey
                        ? (SecretKey) key
                        : null;

        if (secretKey != null) {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "getSecretKey: reusing existing keystore entry '"
                                    + keyAlias
                                    + "'"
                    );

            return secretKey;
        }

        LoggerHolder
                .logger
                .logE(
                        "BiometricCipherHelper",
                        "getSecretKey: no entry for '"
                                + keyAlias
                                + "', creating one"
                );

        KeyGenerator keyGenerator =
                KeyGenerator.getInstance(

                        KeyProperties.KEY_ALGORITHM_AES,

                        "AndroidKeyStore"
                );

        // Authentication is required for every use and new biometric enrollment invalidates the
        // key; the latter later shows up as KeyPermanentlyInvalidatedException in
        // getEncryptCipher.
        KeyGenParameterSpec.Builder parameterSpecBuilder =

                new KeyGenParameterSpec.Builder(

                        keyAlias,

                        KeyProperties.PURPOSE_ENCRYPT
                                | KeyProperties.PURPOSE_DECRYPT
                )

                        .setBlockModes(

                                KeyProperties.BLOCK_MODE_CBC
                        )

                        .setEncryptionPaddings(

                                KeyProperties.ENCRYPTION_PADDING_PKCS7
                        )

                        .setUserAuthenticationRequired(true)

                        .setInvalidatedByBiometricEnrollment(true);

        Intrinsics.checkNotNullExpressionValue(

                parameterSpecBuilder,

                "Builder(\n            KEY\u2026BiometricEnrollment(true)"
        );

        int sdk =
                Build.VERSION.SDK_INT;

        boolean hasStrongAuthParams =

                sdk
                        >=
                        30;

        // The authentication-parameter setter exists only from API 30, so earlier platforms keep
        // the builder's default authentication rules.
        if (hasStrongAuthParams) {

            BiometricCompat.setDefaultAuthParams(
                    parameterSpecBuilder);
        }

        LoggerHolder
                .logger
                .logE(
                        "BiometricCipherHelper",
                        "createSecretKey: generating new key, sdk="
                                + sdk
                                + ", authPerUse="
                                + true
                                + ", strongAuthParams="
                                + hasStrongAuthParams
                                + ", invalidatedByEnrollment="
                                + true
                );

        // Generating with this spec stores the key in the keystore under the alias, so the next
        // call finds it and reuses it.
        keyGenerator.init(

                parameterSpecBuilder.build()
        );

        SecretKey createdKey =
                keyGenerator.generateKey();

        LoggerHolder
                .logger
                .logE(
                        "BiometricCipherHelper",
                        "createSecretKey: key generated, algorithm="
                                + createdKey.getAlgorithm()
                );

        Intrinsics.checkNotNullExpressionValue(
                createdKey,
                "key"
        );

        return createdKey;
    }

    /**
     * Returns a pair of Base64 ciphertext and Base64 IV, or null if anything fails; the cipher
     * must already be authenticated through the prompt. A 4-byte PIN pads to one 16-byte block,
     * giving 16 cipher bytes and a 16-byte IV, each 24 Base64 characters.
     */
    public final
    Pair<String,
            String>
    encryptMpin(
            final String mpin,
            final Cipher cipher
    ) {

        Intrinsics.checkNotNullParameter(
                mpin,
                "plaintext");

        Intrinsics.checkNotNullParameter(
                cipher,
                "cipher");

        Pair<String, String> result = null;

        try {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "encryptMpin: doFinal on authenticated cipher, plaintextBytes="
                                    + mpin.getBytes(
                                    Charsets.UTF_8).length);

            byte[] plaintextBytes =

                    mpin.getBytes(

                            Charsets.UTF_8);

            byte[] cipherBytes =

                    cipher.doFinal(
                            plaintextBytes);

            // The IV is read after doFinal because the provider generated it at init; decryption
            // needs it later.
            byte[] iv =
                    cipher.getIV();

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "encryptMpin: success, cipherBytes="
                                    + cipherBytes.length
                                    + ", ivBytes="
                                    + (iv != null ? iv.length : 0)
                    );

            // DEFAULT mode wraps long output with newlines; decryptMpin decodes with the same
            // flag, so the two stay compatible.
            String encodedCipherText =
                    Base64.encodeToString(cipherBytes, Base64.DEFAULT);

            String encodedIV =
                    Base64.encodeToString(cipher.getIV(), Base64.DEFAULT);

            result =
                    TuplesKt.to(encodedCipherText, encodedIV);

        } catch (Exception exception) {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "encryptMpin: FAILED on sdk="
                                    + Build.VERSION.SDK_INT
                                    + " -> "
                                    + describeExceptionChain(exception),
                            exception
                    );

            ExceptionUtils.printException(exception);
        }

        return result;
    }

    /**
     * Takes Base64 text from encryptMpin and a decrypt cipher built with the matching IV and
     * already authenticated, and returns the UTF-8 plaintext.
     */
    public final
    String decryptMpin(
            final String encodedCipherText,
            final Cipher cipher
    ) throws
            BadPaddingException,
            IllegalBlockSizeException {

        Intrinsics.checkNotNullParameter(
                encodedCipherText,
                "ciphertext"
        );

        Intrinsics.checkNotNullParameter(
                cipher,
                "cipher"
        );

        AppLogger logger = LoggerHolder
                .logger;

        // Decoding happens before the try, so malformed Base64 propagates without the failure log
        // below.
        byte[] cipherBytes =

                Base64.decode(
                        encodedCipherText,
                        Base64.DEFAULT
                );

        logger.logE(
                "BiometricCipherHelper",
                "decryptMpin: doFinal, cipherBytes="
                        + cipherBytes.length
        );

        try {

            byte[] plaintextBytes =
                    cipher.doFinal(cipherBytes);

            Intrinsics.checkNotNullExpressionValue(
                    plaintextBytes,
                    "cipher.doFinal(decodedCiphertext)"
            );

            String plainText = new String(plaintextBytes, Charsets.UTF_8);

            logger.logE(
                    "BiometricCipherHelper",
                    "decryptMpin: success, plaintextBytes="
                            + plainText.length()
            );

            return plainText;

        } catch (Exception exception) {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "decryptMpin: FAILED on sdk="
                                    + Build.VERSION.SDK_INT
                                    + " -> "
                                    + describeExceptionChain(exception),
                            exception
                    );

            // Unlike encryptMpin, failures are rethrown after logging, so the caller handles them.
            throw exception;
        }
    }

    /**
     * Returns null when the cipher cannot be built, so callers must check before starting the
     * prompt.
     */
    public final BiometricPrompt.CryptoObject getEncryptCryptoObject() {

        BiometricPrompt.CryptoObject biometricCryptoObject = null;

        try {

            biometricCryptoObject =

                    new BiometricPrompt.CryptoObject(
                            getEncryptCipher()
                    );

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "getEncryptCryptoObject: ready"
                    );
        } catch (

                InvalidAlgorithmParameterException invalidAlgorithmParameterException) {

            // Creating an authentication-required key fails with this exception when no biometric
            // is enrolled, which is what the log text assumes.
            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "getEncryptCryptoObject: cannot create auth-per-use key on sdk="
                                    + Build.VERSION.SDK_INT
                                    + ", most likely no enrolled fingerprint"
                                    + " -> "
                                    + describeExceptionChain(
                                    invalidAlgorithmParameterException),
                            invalidAlgorithmParameterException
                    );

            ExceptionUtils.printException(invalidAlgorithmParameterException);

        } catch (Exception exception) {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "getEncryptCryptoObject: failed -> "
                                    + describeExceptionChain(exception),
                            exception
                    );

            ExceptionUtils.printException(exception);
        }

        return biometricCryptoObject;
    }

    /**
     * No invalidation recovery is done here; a KeyPermanentlyInvalidatedException reaches the
     * caller.
     */
    public final Cipher getDecryptCipher(final byte[] iv) throws

            IOException,
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            KeyStoreException,
            NoSuchAlgorithmException,
            NoSuchProviderException,
            UnrecoverableKeyException,
            CertificateException,
            NoSuchPaddingException {

        Intrinsics.checkNotNullParameter(

                iv,

                "iv");

        return buildCipher(

                Cipher.DECRYPT_MODE,

                iv);
    }

    /**
     * On an invalidated key, it deletes the key and retries once with a freshly generated one; a
     * second failure propagates. Anything encrypted with the old key can no longer be decrypted
     * afterwards.
     */
    public final Cipher getEncryptCipher() throws

            IOException,

            InvalidAlgorithmParameterException,

            InvalidKeyException,

            KeyStoreException,

            NoSuchAlgorithmException,

            NoSuchProviderException,

            UnrecoverableKeyException,

            CertificateException,

            NoSuchPaddingException {

        try {

            return buildCipher(

                    Cipher.ENCRYPT_MODE,

                    null);

        } catch (

                KeyPermanentlyInvalidatedException keyPermanentlyInvalidatedException) {

            LoggerHolder
                    .logger
                    .logE(

                            "BiometricCipherHelper",

                            "getEncryptCipher: key permanently invalidated (biometrics re-enrolled or lock screen removed), regenerating -> "

                                    + describeExceptionChain(

                                    keyPermanentlyInvalidatedException),

                            keyPermanentlyInvalidatedException);

            ExceptionUtils
                    .printException(

                            keyPermanentlyInvalidatedException);

            this.deleteKey();

            return buildCipher(

                    Cipher.ENCRYPT_MODE,

                    null);
        }
    }

    /**
     * Errors are logged and swallowed, so a failed delete lets the retry in getEncryptCipher fail
     * on the old key instead.
     */
    public final void deleteKey() {

        try {

            KeyStore keyStore =
                    KeyStore.getInstance(
                            "AndroidKeyStore"
                    );

            keyStore.load(null);

            Intrinsics.checkNotNullExpressionValue(
                    keyStore,
                    "getInstance(KEYSTORE_NAME).apply { load(null) }"
            );

            keyStore.deleteEntry(
                    keyAlias);

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "deleteKey: keystore entry '"
                                    + keyAlias
                                    + "' removed"
                    );

        } catch (Exception exception) {

            LoggerHolder
                    .logger
                    .logE(
                            "BiometricCipherHelper",
                            "deleteKey: failed -> "
                                    + describeExceptionChain(exception),
                            exception
                    );

            ExceptionUtils.printException(exception);
        }
    }
}
