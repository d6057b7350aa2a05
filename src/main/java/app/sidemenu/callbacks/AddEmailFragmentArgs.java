/*
 * Typed holder for the single required mobile argument of the add-email screen. It is rebuilt from
 * a navigation Bundle through the companion's fromBundle and compared by mobile alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AddEmailFragmentArgs implements NavArgs {
    public static final AddEmailFragmentArgsCompanion Companion = new AddEmailFragmentArgsCompanion(null);
    public final String mobile;

    public AddEmailFragmentArgs(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }

    /**
     * Static entry point that delegates to the companion, which throws IllegalArgumentException if
     * mobile is missing or null.
     */
    public static final AddEmailFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddEmailFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, ((AddEmailFragmentArgs) other).mobile)) {
            return false;
        }
        return true;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public int hashCode() {
        // mobile is never null after the constructor check, so no null branch is needed.
        return this.mobile.hashCode();
    }

    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("AddEmailFragmentArgs(mobile="), this.mobile, ")");
    }
}
