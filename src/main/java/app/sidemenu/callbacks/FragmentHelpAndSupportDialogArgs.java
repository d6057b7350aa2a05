/*
 * Holds the one optional mobile string for a dialog destination. The Companion factory requires
 * the key to be in the Bundle, but its value may be null. equals, hashCode and toString all handle
 * that null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentHelpAndSupportDialogArgs implements NavArgs {
    @Nullable
    public final String mobile;
    @NonNull
    public static final FragmentHelpAndSupportDialogArgsFactory Companion = new FragmentHelpAndSupportDialogArgsFactory(null);

    /**
     * No null check here, unlike the other argument classes; null is a valid value.
     */
    public FragmentHelpAndSupportDialogArgs(@Nullable String mobile) {
        this.mobile = mobile;
    }

    @NonNull
    public static final FragmentHelpAndSupportDialogArgs fromBundle(@NonNull Bundle bundle) {
        return FragmentHelpAndSupportDialogArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FragmentHelpAndSupportDialogArgs)) {
            return false;
        } else {
            FragmentHelpAndSupportDialogArgs args = (FragmentHelpAndSupportDialogArgs)other;
            if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Nullable
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Returns 0 for a null mobile, else the string's hash. A null mobile and any mobile hashing to
     * 0 therefore collide, while equals keeps them apart.
     */
    @Override
    public int hashCode() {
        String value = this.mobile;
        return value == null ? 0 : value.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FragmentHelpAndSupportDialogArgs(mobile=");
        // A null mobile prints as the word null.
        builder.append(this.mobile);
        builder.append(")");
        return builder.toString();
    }
}
