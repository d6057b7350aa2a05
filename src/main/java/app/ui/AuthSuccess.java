/*
 * Successful authentication result carrying an optional crypto object, with value equality based
 * only on that object.
 */
package app.ui;

public final class AuthSuccess extends AuthenticationResult {
    /**
     * May be null; equals and hashCode both handle that case.
     */
    public final androidx.biometric.BiometricPrompt.CryptoObject cryptoObject;

    public AuthSuccess(androidx.biometric.BiometricPrompt.CryptoObject cryptoObject) {
        super(null);
        this.cryptoObject = cryptoObject;
    }

    public final androidx.biometric.BiometricPrompt.CryptoObject getCryptoObject() {
        return this.cryptoObject;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthSuccess)) {
            return false;
        }
        AuthSuccess authSuccess = (AuthSuccess) other;
        // areEqual treats two null crypto objects as equal, so two successes without one compare
        // equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cryptoObject, authSuccess.cryptoObject);
    }

    @Override
    public int hashCode() {
        androidx.biometric.BiometricPrompt.CryptoObject biometricCryptoObject = this.cryptoObject;
        // A null crypto object hashes to 0, which stays consistent with equals for two null
        // values.
        if (biometricCryptoObject == null) {
            return 0;
        }
        return biometricCryptoObject.hashCode();
    }

    @Override
    public String toString() {
        return "AuthenticationSuccess(cryptoObject=" + this.cryptoObject + ')';
    }
}
