/*
 * Navigation action toward the rating dialog that carries an optional mobile number; unlike the
 * other mobile actions here, it accepts null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SideMenuToRatingDialogAction implements NavDirections {
    public final int actionId;
    public final String mobile;

    public SideMenuToRatingDialogAction(String mobile) {
        // There is no null check, so mobile may be null and goes into the Bundle as a null string.
        this.mobile = mobile;
        this.actionId = 2131361981;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideMenuToRatingDialogAction)) {
            return false;
        }
        // Intrinsics.areEqual handles null on either side, so a null mobile and a non-null mobile
        // are simply unequal.
        return Intrinsics.areEqual(this.mobile, ((SideMenuToRatingDialogAction) obj).mobile);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        String mobile = this.mobile;
        // A null mobile hashes to 0, in line with equals, which treats two null mobiles as equal.
        if (mobile == null) {
            return 0;
        }
        return mobile.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionSideMenuFragmentToFragmentRatingDialog(mobile="), this.mobile, ")");
    }
}
