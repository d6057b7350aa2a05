/*
 * Navigation action from account settings to the OTP screen, carrying six string arguments.
 * getArguments copies them into a Bundle under fixed keys, and the action id is fixed in the
 * constructor to the settings-to-OTP action. equals and hashCode use all six fields, so two
 * actions with the same arguments are interchangeable. mobile, from and retryCount must be
 * non-null, while email, mpin and newMobile may be null.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class AccountSettingsToOtpAction implements NavDirections {
    public final String email;
    public final String from;
    public final String mobile;
    public final String mpin;
    public final String newMobile;
    /**
     * retryCount is held and passed on as a String, not an int.
     */
    public final String retryCount;
    public final int actionId;

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountSettingsToOtpAction)) {
            return false;
        }
        AccountSettingsToOtpAction accountSettingsToOtpAction = (AccountSettingsToOtpAction) object;
        // Fields are compared in the constructor's parameter order. Intrinsics.areEqual treats two
        // nulls as equal, which matters for the nullable email, mpin and newMobile.
        if (!Intrinsics.areEqual(this.mobile, accountSettingsToOtpAction.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, accountSettingsToOtpAction.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, accountSettingsToOtpAction.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.retryCount, accountSettingsToOtpAction.retryCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mpin, accountSettingsToOtpAction.mpin)) {
            return false;
        }
        return Intrinsics.areEqual(this.newMobile, accountSettingsToOtpAction.newMobile);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Every field is written even when null, so the key is present with a null value. The key
        // names must match the argument names the destination reads.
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
        // mobile, from and retryCount are hashed without a guard because the constructor rejects
        // null for them, and a null optional field adds 0. With all three optional fields null,
        // the result reduces to mobile*31^5 + from*31^3 + retryCount*31^2, wrapping on int
        // overflow.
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
        return "ActionAccountSettingsFragmentToOtpFragment(mobile=" + this.mobile + ", email=" + this.email + ", from=" + this.from + ", retryCount=" + this.retryCount + ", mpin=" + this.mpin + ", newMobile=" + this.newMobile + ')';
    }

    /**
     * checkNotNullParameter throws for a null mobile, from or retryCount before any field is
     * assigned.
     */
    public AccountSettingsToOtpAction(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.mobile = mobile;
        this.email = email;
        this.from = from;
        this.retryCount = retryCount;
        this.mpin = mpin;
        this.newMobile = newMobile;
        this.actionId = R.id.actionAccountSettingsFragmentToOtpFragment;
    }
}
