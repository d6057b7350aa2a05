/*
 * Parses FragmentHelpAndSupportDialogArgs from a Bundle. A mobile key that
 * CodeUtilsKt.bundleContainsKey reports as missing throws IllegalArgumentException, while a
 * present key mapped to null yields args with a null mobile.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FragmentHelpAndSupportDialogArgsFactory {
    /**
     * The marker parameter is ignored.
     */
    public FragmentHelpAndSupportDialogArgsFactory(DefaultConstructorMarker marker) {
    }

    @NonNull
    public final FragmentHelpAndSupportDialogArgs fromBundle(@NonNull Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", FragmentHelpAndSupportDialogArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundle.getString("mobile");
            return new FragmentHelpAndSupportDialogArgs(mobile);
        }
    }
}
