/*
 * Wraps the single required mobile string for a navigation destination. fromBundle hands the
 * Bundle to the shared ForgotMpinFragmentArgsFactory, which does the key and null checks.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinFragmentArgs implements NavArgs {
    @NonNull
    public final String mobile;
    @NonNull
    public static final ForgotMpinFragmentArgsFactory Companion = new ForgotMpinFragmentArgsFactory(null);

    /**
     * Throws on a null mobile, so the field is always set.
     */
    public ForgotMpinFragmentArgs(@NonNull String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }

    @NonNull
    public static final ForgotMpinFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return ForgotMpinFragmentArgs.Companion.fromBundle(bundle);
    }

    /**
     * Two instances are equal exactly when their mobile strings are equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ForgotMpinFragmentArgs)) {
            return false;
        } else {
            ForgotMpinFragmentArgs args = (ForgotMpinFragmentArgs)other;
            if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @NonNull
    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Equals mobile.hashCode() exactly, consistent with equals comparing only mobile.
     */
    @Override
    public int hashCode() {
        return this.mobile.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        // Yields ForgotMpinFragmentArgs(mobile=...) with the raw value.
        StringBuilder builder = new StringBuilder();
        builder.append("ForgotMpinFragmentArgs(mobile=");
        builder.append(this.mobile);
        builder.append(")");
        return builder.toString();
    }
}
