/*
 * Reads the "mpin" and "mobile" strings from a Bundle into ChangeMobileNumberFragmentArgs. The
 * checks run in order: mpin present, mpin non-null, mobile present, mobile non-null. The first
 * check that fails throws IllegalArgumentException naming that argument.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;

/**
 * Builds ChangeMobileNumberFragmentArgs from a Bundle.
 */
public final class MpinArgsFactory {
    public MpinArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

    public final ChangeMobileNumberFragmentArgs fromBundle(Bundle bundle) {
        // The mpin key is checked through CodeUtilsKt.bundleContainsKey, while mobile is checked
        // below with Bundle.containsKey directly.
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", ChangeMobileNumberFragmentArgs.class, "mpin")) {
            throw new IllegalArgumentException("Required argument \"mpin\" is missing and does not have an android:defaultValue");
        }
        String mpin = bundle.getString("mpin");
        if (mpin == null) {
            throw new IllegalArgumentException("Argument \"mpin\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundle.getString("mobile");
            if (mobile != null) {
                // Reached only when both strings are non-null.
                return new ChangeMobileNumberFragmentArgs(mpin, mobile);
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }
    }
}
