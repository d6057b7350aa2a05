/*
 * Navigation action from the forgot-MPIN screen to the OTP screen. It carries three required
 * strings (mobile, from, retryCount) and three nullable ones (email, mpin, newMobile), with
 * retryCount kept as a string rather than a number. equals, hashCode and the Bundle all cover the
 * same six fields, and toString prints every one of them, mpin included.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotMpinToOtpAction implements NavDirections {
    public final int actionId;
    public final String email;
    public final String from;
    public final String mobile;
    public final String mpin;
    public final String newMobile;
    public final String retryCount;

    public ForgotMpinToOtpAction(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
        // email, mpin and newMobile are not checked and may be null.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.mobile = mobile;
        this.email = email;
        this.from = from;
        this.retryCount = retryCount;
        this.mpin = mpin;
        this.newMobile = newMobile;
        this.actionId = R.id.action_forgotMpinFragment_to_otpFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForgotMpinToOtpAction)) {
            return false;
        }
        ForgotMpinToOtpAction forgotMpinToOtpAction = (ForgotMpinToOtpAction) other;
        // Intrinsics.areEqual makes two null optional fields equal, while a null and a non-null
        // value differ.
        if (!Intrinsics.areEqual(this.mobile, forgotMpinToOtpAction.mobile) || !Intrinsics.areEqual(this.email, forgotMpinToOtpAction.email) || !Intrinsics.areEqual(this.from, forgotMpinToOtpAction.from) || !Intrinsics.areEqual(this.retryCount, forgotMpinToOtpAction.retryCount) || !Intrinsics.areEqual(this.mpin, forgotMpinToOtpAction.mpin) || !Intrinsics.areEqual(this.newMobile, forgotMpinToOtpAction.newMobile)) {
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
        // Keys are written in a different order than the constructor takes them; Bundle lookup is
        // by key, so the order has no effect.
        bundle.putString("mobile", this.mobile);
        bundle.putString("email", this.email);
        bundle.putString("from", this.from);
        bundle.putString("mpin", this.mpin);
        bundle.putString("newMobile", this.newMobile);
        bundle.putString("retryCount", this.retryCount);
        return bundle;
    }

    public int hashCode() {
        // The combination order is mobile, email, from, retryCount, mpin, newMobile. Reordering
        // changes the hash values, but hashing stays consistent as long as equals still uses all
        // six fields.
        int hashCode = this.mobile.hashCode() * 31;
        String email = this.email;
        // A null email adds 0: with mobile a, (97 * 31 + 0) * 31 = 93217 goes into the helper
        // together with from.
        int hashScaleProduct = StringHelpers.hashScaleProduct(StringHelpers.hashScaleProduct((hashCode + (email == null ? 0 : email.hashCode())) * 31, 31, this.from), 31, this.retryCount);
        String mpin = this.mpin;
        // A null mpin or newMobile likewise adds 0.
        int hashCode2 = (hashScaleProduct + (mpin == null ? 0 : mpin.hashCode())) * 31;
        String newMobile = this.newMobile;
        return hashCode2 + (newMobile != null ? newMobile.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionForgotMpinFragmentToOtpFragment(mobile=");
        sb.append(this.mobile);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", retryCount=");
        sb.append(this.retryCount);
        sb.append(", mpin=");
        sb.append(this.mpin);
        sb.append(", newMobile=");
        return StringHelpers.appendTwoToBuilder(sb, this.newMobile, ")");
    }
}
