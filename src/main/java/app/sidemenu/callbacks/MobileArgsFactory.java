/*
 * Builds MobileArgs from a navigation Bundle and throws IllegalArgumentException when the key
 * check for "mobile" fails. Otherwise the value read with getString, which may be null, becomes
 * the mobile.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final
class MobileArgsFactory {

    public MobileArgsFactory(DefaultConstructorMarker marker) {
    }

    public final MobileArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", MobileArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("mobile");
        return new MobileArgs(string);
    }
}
