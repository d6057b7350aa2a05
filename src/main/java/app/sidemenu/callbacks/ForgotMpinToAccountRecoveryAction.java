/*
 * Navigation action from the forgot-MPIN screen to the account-recovery email-or-phone screen. It
 * carries a required mobile and email, and these two strings drive equality, hashing and the
 * argument Bundle.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinToAccountRecoveryAction implements NavDirections {
    public final int actionId = R.id.action_forgotMpinFragment_to_accountRecoveryEmailOrPhoneFragment;
    public final String email;
    public final String mobile;

    public ForgotMpinToAccountRecoveryAction(String mobile, String email) {
        // Both strings must be non-null; a null in either one fails before any field is assigned.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(email, "email");
        this.mobile = mobile;
        this.email = email;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotMpinToAccountRecoveryAction)) {
            return false;
        }
        ForgotMpinToAccountRecoveryAction forgotMpinToAccountRecoveryAction = (ForgotMpinToAccountRecoveryAction) other;
        // Two actions are equal only when mobile and email both match; the action id is the same
        // for all instances.
        if (!Intrinsics.areEqual(this.mobile, forgotMpinToAccountRecoveryAction.mobile) || !Intrinsics.areEqual(this.email, forgotMpinToAccountRecoveryAction.email)) {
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
        // A new Bundle is built on each call from the stored fields, and both keys are always
        // present with non-null values.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        bundle.putString("email", this.email);
        return bundle;
    }

    public int hashCode() {
        // Standard 31-multiplier combination: mobile a and email b give 97 * 31 + 98 = 3105.
        return (this.mobile.hashCode() * 31) + this.email.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionForgotMpinFragmentToAccountRecoveryEmailOrPhoneFragment(mobile=");
        sb.append(this.mobile);
        sb.append(", email=");
        return StringHelpers.appendTwoToBuilder(sb, this.email, ")");
    }
}
