/*
 * Holds the mpin and mobile strings passed to a navigation destination as an immutable value, and
 * both must be non-null. The static fromBundle delegates Bundle parsing to the Companion, an
 * MpinArgsFactory. equals, hashCode and toString cover both fields.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeMobileNumberFragmentArgs implements NavArgs {
    @NonNull
    public static final MpinArgsFactory Companion = new MpinArgsFactory(null);
    @NonNull
    public final String mpin;
    @NonNull public final String mobile;

    /**
     * Throws on a null mpin or mobile before either field is assigned, so a built instance never
     * holds null in them.
     */
    public ChangeMobileNumberFragmentArgs(@NonNull String mpin, @NonNull String mobile) {
        Intrinsics.checkNotNullParameter(mpin, "mpin");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mpin = mpin;
        this.mobile = mobile;
    }

    @NonNull
    public static final ChangeMobileNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
        return ChangeMobileNumberFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChangeMobileNumberFragmentArgs)) {
            return false;
        } else {
            ChangeMobileNumberFragmentArgs args = (ChangeMobileNumberFragmentArgs)other;
            if (!Intrinsics.areEqual(this.mpin, args.mpin)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mobile, args.mobile)) {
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

    @NonNull
    public final String getMpin() {
        return this.mpin;
    }

    /**
     * Computes mpin.hashCode()*31 + mobile.hashCode(), matching the fields equals compares; for
     * example, hashes 2 and 5 give 67.
     */
    @Override
    public int hashCode() {
        int result = this.mpin.hashCode();
        return result * 31 + this.mobile.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangeMobileNumberFragmentArgs(mpin=");
        builder.append(this.mpin);
        builder.append(", mobile=");
        builder.append(this.mobile);
        builder.append(")");
        return builder.toString();
    }
}
