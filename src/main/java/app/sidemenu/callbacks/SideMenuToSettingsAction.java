/*
 * Navigation action to the settings screen carrying a mobile number and an email, both optional,
 * compared and hashed as a pair.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SideMenuToSettingsAction implements NavDirections {
    public final int actionId;
    public final String email;
    public final String mobile;

    /**
     * Neither argument is checked for null; either may be null and passes through the Bundle as a
     * null string.
     */
    public SideMenuToSettingsAction(String mobile, String email) {
        this.mobile = mobile;
        this.email = email;
        this.actionId = 2131361988;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SideMenuToSettingsAction)) {
            return false;
        }
        SideMenuToSettingsAction other = (SideMenuToSettingsAction) obj;
        // The actions are equal only when both mobile and email match, with null matching null.
        if (!Intrinsics.areEqual(this.mobile, other.mobile) || !Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        bundle.putString("email", this.email);
        return bundle;
    }

    @Override
    public int hashCode() {
        String mobile = this.mobile;
        int emailHash = 0;
        // Mobile's hash times 31, plus email's hash, with each counted as 0 when null. For
        // example, a null mobile and a null email give 0, and a null mobile alone leaves just the
        // email hash.
        int mobileHash = (mobile == null ? 0 : mobile.hashCode()) * 31;
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return mobileHash + emailHash;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionSideMenuFragmentToSettingsFragment(mobile=").append(this.mobile).append(", email="), this.email, ")");
    }
}
