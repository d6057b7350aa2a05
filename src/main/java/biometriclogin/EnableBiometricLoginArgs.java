/*
 * Typed navigation argument holding the non-null MPIN for the enable-biometric-login screen.
 * fromBundle delegates to the shared factory, which validates the bundle. Equality and the hash
 * code use only the MPIN.
 */
package biometriclogin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class EnableBiometricLoginArgs implements NavArgs {
    public final String mpin;
    /**
     * A single factory shared by fromBundle; the null argument is the unused Kotlin constructor
     * marker.
     */
    public static final EnableBiometricLoginArgsFactory factory = new EnableBiometricLoginArgsFactory(null);

    public EnableBiometricLoginArgs(String mpin) {
        // Throws on a null MPIN, so hashCode and equals can use mpin without a null check.
        Intrinsics.checkNotNullParameter(mpin, "mpin");
        this.mpin = mpin;
    }

    public final String getMpin() { return this.mpin; }

    public static final EnableBiometricLoginArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "EnableBiometricLoginFragmentArgs(mpin=" + this.mpin + ')';
    }

    @Override
    public int hashCode() {
        return this.mpin.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EnableBiometricLoginArgs) {
                EnableBiometricLoginArgs args = (EnableBiometricLoginArgs) other;
                if (Intrinsics.areEqual(this.mpin, args.mpin)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
