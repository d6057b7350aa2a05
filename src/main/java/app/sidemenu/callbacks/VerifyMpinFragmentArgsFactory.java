/*
 * Checks and extracts the mobile argument from a Bundle to build the verify-MPIN screen's
 * arguments.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VerifyMpinFragmentArgsFactory {
    public VerifyMpinFragmentArgsFactory(DefaultConstructorMarker marker) {
    }

    public final VerifyMpinFragmentArgs fromBundle(Bundle bundle) {
        String mobile;
        // An absent key and a key holding null fail separately, each with its own
        // IllegalArgumentException message, and there is no fallback value.
        if (CodeUtilsKt.bundleContainsKey(bundle, "bundle", VerifyMpinFragmentArgs.class, "mobile")) {
            mobile = bundle.getString("mobile");
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        // Reaching this point means mobile is non-null, so the constructor's own check cannot
        // fail.
        return new VerifyMpinFragmentArgs(mobile);
    }
}
