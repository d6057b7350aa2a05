/*
 * Turns a navigation Bundle into arguments for the add-alternate-mobile screen, and requires a
 * non-null mobile string.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MobileArgsFactory2 {
    public MobileArgsFactory2(DefaultConstructorMarker marker) {
    }

    public final AddAlternateMobileNumberFragmentArgs fromBundle(Bundle bundle) {
        String mobile;
        // A missing mobile key and a mobile key that holds null are reported with different
        // IllegalArgumentException messages, and no default is put in their place.
        if (CodeUtilsKt.bundleContainsKey(bundle, "bundle", AddAlternateMobileNumberFragmentArgs.class, "mobile")) {
            mobile = bundle.getString("mobile");
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        return new AddAlternateMobileNumberFragmentArgs(mobile);
    }
}
