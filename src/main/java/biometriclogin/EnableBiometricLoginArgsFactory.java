/*
 * Builds EnableBiometricLoginArgs from a navigation Bundle. The mpin key must be present and
 * non-null; otherwise IllegalArgumentException is thrown.
 */
package biometriclogin;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnableBiometricLoginArgsFactory {

    public EnableBiometricLoginArgsFactory(DefaultConstructorMarker marker) {
    }

    public final EnableBiometricLoginArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so any parcelled values in the bundle resolve
        // against the application's classes.
        bundle.setClassLoader(EnableBiometricLoginArgs.class.getClassLoader());
        String mpin;
        if (bundle.containsKey("mpin")) {
            mpin = bundle.getString("mpin");
            // A key that is present with a null value, as from putString with null, is reported
            // apart from a missing key.
            if (mpin == null) {
                throw new IllegalArgumentException("Argument \"mpin\" is marked as non-null but was passed a null value.");
            } else {
                return new EnableBiometricLoginArgs(mpin);
            }
        } else {
            // There is no default value, so a bundle without mpin can never produce args.
            throw new IllegalArgumentException("Required argument \"mpin\" is missing and does not have an android:defaultValue");
        }
    }

}
