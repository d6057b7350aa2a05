/*
 * Holds the single required mobile argument of the add-alternate-mobile screen. fromBundle hands
 * the Bundle to a shared MobileArgsFactory2 instance, and the object compares and hashes by mobile
 * alone.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddAlternateMobileNumberFragmentArgs
implements NavArgs {
    /**
     * Created once when the class is initialised and used by every fromBundle call, so all reading
     * of the Bundle happens in that factory.
     */
    public static final MobileArgsFactory2 Companion = new MobileArgsFactory2(null);
    public final String mobile;

    public static final AddAlternateMobileNumberFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AddAlternateMobileNumberFragmentArgs)) {
            return false;
        }
        AddAlternateMobileNumberFragmentArgs addAlternateMobileNumberFragmentArgs = (AddAlternateMobileNumberFragmentArgs) object;
        return Intrinsics.areEqual(this.mobile, addAlternateMobileNumberFragmentArgs.mobile);
    }

    public final String getMobile() {
        return this.mobile;
    }

    @Override
    public int hashCode() {
        return this.mobile.hashCode();
    }

    @Override
    public String toString() {
        return "AddAlternateMobileNumberFragmentArgs(mobile=" + this.mobile + ')';
    }

    /**
     * A null mobile throws here, so getMobile and hashCode never see null.
     */
    public AddAlternateMobileNumberFragmentArgs(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
    }
}
