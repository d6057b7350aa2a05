/*
 * Holds the mobile navigation argument for a destination. fromBundle delegates to the companion
 * factory, which requires the "mobile" key. Equality and hashing depend only on that one string.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final
class MobileArgs implements NavArgs {

    public static final MobileArgsFactory Companion = new MobileArgsFactory(null);

    /**
     * May be null. equals, hashCode and toString all accept null, and hashCode maps null to 0.
     */
    public final String mobile;

    public MobileArgs(String mobile) {
        this.mobile = mobile;
    }

    public static final MobileArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, ((MobileArgs) obj).mobile)) {
            return false;
        }
        return true;
    }

    public final String getMobile() {
        return mobile;
    }

    @Override
    public int hashCode() {
        String mobileValue = mobile;
        return mobileValue == null ? 0 : mobileValue.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("FragmentRatingDialogArgs(mobile="), mobile, ")");
    }
}
