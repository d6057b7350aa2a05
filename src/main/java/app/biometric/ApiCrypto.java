/*
 * Encrypts and decrypts API string values by delegating to ErrorState and DecryptionUtils, and
 * turns empty input or any failure into an empty string. A decrypt failure is logged with the
 * platform level, the key mode from RsaKeyProvisioner and the payload length. The first five
 * failures counted in decryptFailureCount are also reported to Crashlytics. Callers cannot tell an
 * empty result from a failure.
 */
package app.biometric;

import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.concurrent.atomic.AtomicInteger;

import app.format.RsaKeyProvisioner;
import app.ui.ExceptionUtils;
import app.ui.LoggerHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ApiCrypto {

    public static final ApiCrypto INSTANCE =
            new ApiCrypto();

    /**
     * Process-wide count of decrypt failures; being atomic, concurrent failures each get a
     * distinct count, so exactly the first five are reported.
     */
    public static final AtomicInteger decryptFailureCount = new AtomicInteger(0);

    public final String encrypt(
            final String valueToEncrypt
    ) {

        try {

            // Null and empty input skip the cipher, so encrypt never fails on them and returns "".
            if (valueToEncrypt == null ||
                    valueToEncrypt.length() == 0)
                return "";

            return ErrorState
                    .INSTANCE
                    .encryptAes(valueToEncrypt);

        } catch (Exception e) {

            ExceptionUtils.printException(e);

            return "";
        }
    }

    public final String decrypt(
            final String valueToDecrypt
    ) {

        // This check is outside the try, so a null argument propagates as an exception instead of
        // becoming "".
        Intrinsics.checkNotNullParameter(
                valueToDecrypt,
                "valueToDecrypt"
        );

        try {

            if (valueToDecrypt.length() == 0)
                return "";

            return DecryptionUtils
                    .INSTANCE
                    .decryptAes(valueToDecrypt);

        } catch (Exception e) {

            int sdk = Build.VERSION.SDK_INT;

            String mode =
                    RsaKeyProvisioner
                            .INSTANCE
                            .getMode();

            int len =
                    valueToDecrypt.length();

            String exceptionSimpleName =
                    e.getClass()
                            .getSimpleName();

            String message =
                    e.getMessage();

            LoggerHolder
                    .logger
                    .logE(
                            "ApiEncryptDecryptUtils",
                            "decrypt failed (sdk=" + sdk
                                    + ", keyMode=" + mode
                                    + ", payloadLength=" + len
                                    + ") -> "
                                    + exceptionSimpleName
                                    + ": "
                                    + message,
                            e
                    );

            int currentPayloadLength =
                    valueToDecrypt.length();

            // With five earlier failures this yields 6, which is above the limit, so the sixth
            // failure is only logged and printed.
            int count =
                    decryptFailureCount.incrementAndGet();

            // Only the first few failures are reported
            if (count <= 5) {

                // Reporting errors are swallowed so that a Crashlytics problem cannot replace the
                // decrypt failure's empty-string result.
                try {

                    FirebaseCrashlytics crashlytics =
                            FirebaseCrashlytics.getInstance();

                    crashlytics.setCustomKey(
                            "decrypt_sdk",
                            sdk
                    );

                    // The key mode is read again here instead of reusing the value already logged
                    // above.
                    String currentMode =
                            RsaKeyProvisioner
                                    .INSTANCE
                                    .getMode();

                    crashlytics.setCustomKey(
                            "decrypt_key_mode",
                            currentMode
                    );

                    crashlytics.setCustomKey(
                            "decrypt_payload_length",
                            currentPayloadLength
                    );

                    crashlytics.recordException(e);

                } catch (Exception ignored) {
                }
            }

            ExceptionUtils.printException(e);

            return "";
        }
    }
}
