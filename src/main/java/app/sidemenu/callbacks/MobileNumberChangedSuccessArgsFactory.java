/*
 * Rebuilds MobileNumberChangedSuccessFragmentArgs from a Bundle. It throws
 * IllegalArgumentException if "from" is absent or null, or if "mobile" is absent, but it accepts a
 * present key whose mobile value is null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MobileNumberChangedSuccessArgsFactory {
    public MobileNumberChangedSuccessArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final MobileNumberChangedSuccessFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the args class's loader on the Bundle before any read, so the Bundle's contents are
        // unparcelled with that loader.
        bundle.setClassLoader(MobileNumberChangedSuccessFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("from")) {
            throw new IllegalArgumentException("Required argument \"from\" is missing and does not have an android:defaultValue");
        }
        String from = bundle.getString("from");
        if (from == null) {
            throw new IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        // mobile only has to exist as a key. A Bundle with from="x" and mobile=null yields args
        // with a null mobile.
        String mobile = bundle.getString("mobile");
        return new MobileNumberChangedSuccessFragmentArgs(from, mobile);
    }
}
