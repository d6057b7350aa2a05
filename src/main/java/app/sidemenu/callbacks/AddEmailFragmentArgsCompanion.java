/*
 * Reads the add-email arguments out of a Bundle, rejecting a Bundle that lacks the mobile key or
 * holds null under it.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddEmailFragmentArgsCompanion {
    public AddEmailFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final AddEmailFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", AddEmailFragmentArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        // A key that is present can still map to null, so this second check is separate from the
        // presence check.
        String str = bundle.getString("mobile");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }
        return new AddEmailFragmentArgs(str);
    }
}
