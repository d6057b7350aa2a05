/*
 * Navigation action that carries one non-null mobile number and compares as a value, so two
 * actions with the same number are equal and hash alike.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsToLoggedInSessionsAction implements NavDirections {
    public final int actionId;
    public final String mobile;

    public AccountSettingsToLoggedInSessionsAction(String mobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mobile = mobile;
        // The action id is a fixed constant, so it takes no part in equals or hashCode, and only
        // the mobile number tells instances apart.
        this.actionId = 2131361892;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountSettingsToLoggedInSessionsAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.mobile, ((AccountSettingsToLoggedInSessionsAction) obj).mobile);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, with the number stored under the key mobile.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        // No null branch is needed, because the constructor rejects a null mobile.
        return this.mobile.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ActionAccountSettingsFragmentToLoggedInSessionsFragment(mobile="), this.mobile, ")");
    }
}
