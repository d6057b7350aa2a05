/*
 * Navigation action from the add-alternate-mobile screen to the OTP screen, with the same six
 * string arguments as the account-settings variant but its own action id. getArguments writes each
 * field to a new Bundle, and equals and hashCode cover all six. The constructor enforces non-null
 * mobile, from and retryCount, while email, mpin and newMobile may be null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionAddAlternateToOtp
implements NavDirections {
    public final String email;
    public final String from;
    public final String mobile;
    public final String mpin;
    public final String newMobile;
    /**
     * Kept as text, so the receiving screen gets a string under "retryCount", not a number.
     */
    public final String retryCount;
    public final int actionId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionAddAlternateToOtp)) {
            return false;
        }
        ActionAddAlternateToOtp actionAddAlternateToOtp = (ActionAddAlternateToOtp) object;
        // Comparison stops at the first differing field, in constructor order. A null on both
        // sides counts as equal for the optional fields.
        if (!Intrinsics.areEqual(this.mobile, actionAddAlternateToOtp.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, actionAddAlternateToOtp.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, actionAddAlternateToOtp.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryCount, actionAddAlternateToOtp.retryCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mpin, actionAddAlternateToOtp.mpin)) {
            return false;
        }
        return Intrinsics.areEqual(this.newMobile, actionAddAlternateToOtp.newMobile);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        // Bundle keys are literal strings shared with the destination's argument names. A null
        // field still creates its key, holding null.
        Bundle bundle = new Bundle();
        bundle.putString("mobile", this.mobile);
        bundle.putString("email", this.email);
        bundle.putString("from", this.from);
        bundle.putString("mpin", this.mpin);
        bundle.putString("newMobile", this.newMobile);
        bundle.putString("retryCount", this.retryCount);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with a multiply by 31, in the same order equals checks
        // them. For example, a set newMobile changes the final sum only by its own hash, since it
        // is added last without a further multiply.
        int mobileHash = this.mobile.hashCode();
        String value = this.email;
        int newMobileHash = 0;
        int emailHash = value == null ? 0 : value.hashCode();
        int fromHash = this.from.hashCode();
        int retryCountHash = this.retryCount.hashCode();
        value = this.mpin;
        int mpinHash = value == null ? 0 : value.hashCode();
        value = this.newMobile;
        if (value != null) {
            newMobileHash = value.hashCode();
        }
        return ((((mobileHash * 31 + emailHash) * 31 + fromHash) * 31 + retryCountHash) * 31 + mpinHash) * 31 + newMobileHash;
    }

    @Override
    public String toString() {
        return "ActionAddAlternateMobileNumberFragmentToOtpFragment(mobile=" + this.mobile + ", email=" + this.email + ", from=" + this.from + ", retryCount=" + this.retryCount + ", mpin=" + this.mpin + ", newMobile=" + this.newMobile + ')';
    }

    /**
     * Null checks cover only the three arguments the hash and equality treat as always present.
     */
    public ActionAddAlternateToOtp(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.mobile = mobile;
        this.email = email;
        this.from = from;
        this.retryCount = retryCount;
        this.mpin = mpin;
        this.newMobile = newMobile;
        this.actionId = R.id.actionAddAlternateMobileNumberFragmentToOtpFragment;
    }
}
