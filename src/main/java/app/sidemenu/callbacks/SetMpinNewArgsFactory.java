/*
 * Builds ChangeMpinFragmentArgs from a Bundle, requiring an "isSetMpinNew" entry that is both
 * present and non-null. Either failure throws IllegalArgumentException naming the argument.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SetMpinNewArgsFactory {
    public SetMpinNewArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final ChangeMpinFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(ChangeMpinFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("isSetMpinNew")) {
            throw new IllegalArgumentException("Required argument \"isSetMpinNew\" is missing and does not have an android:defaultValue");
        }
        // The flag is read as a String. A value stored under this key as any other type reads back
        // as null and so fails the next check.
        String isSetMpinNew = bundle.getString("isSetMpinNew");
        if (isSetMpinNew == null) {
            throw new IllegalArgumentException("Argument \"isSetMpinNew\" is marked as non-null but was passed a null value.");
        }
        return new ChangeMpinFragmentArgs(isSetMpinNew);
    }
}
