/*
 * Parses ForgotMpinFragmentArgs from a Bundle and throws IllegalArgumentException in two cases.
 * The first is a mobile key that CodeUtilsKt.bundleContainsKey reports as absent. The second is a
 * key that maps to null or to a non-string value, for which getString returns null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ForgotMpinFragmentArgsFactory {
    /**
     * The marker parameter is ignored.
     */
    public ForgotMpinFragmentArgsFactory(DefaultConstructorMarker marker) {
    }

    @NonNull
    public final ForgotMpinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", ForgotMpinFragmentArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundle.getString("mobile");
            if (mobile == null) {
                throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
            } else {
                return new ForgotMpinFragmentArgs(mobile);
            }
        }
    }
}
