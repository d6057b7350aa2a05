/*
 * Navigation action from the OTP screen to the mobile-number-changed success screen. It carries a
 * required from string and a nullable mobile, writes both into a fresh Bundle under "from" and
 * "mobile", and compares and hashes by those two values. The action id is fixed at construction.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.util.StringHelpers;
import in.gov.norbelix.negd.g2c.R;
import kotlin.jvm.internal.Intrinsics;

public final
class OtpToMobileNumberChangedAction implements NavDirections {

    /**
     * Never null, because the constructor rejects null; this is why hashCode can call
     * from.hashCode() directly.
     */
    public final String from;

    public final String mobile;

    public final int actionId;

    public OtpToMobileNumberChangedAction(String from, String mobile) {
        Intrinsics.checkNotNullParameter(from, "from");
        this.from = from;
        this.mobile = mobile;
        actionId = R.id.action_otpFragment_to_mobileNumberChangedSuccessFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpToMobileNumberChangedAction)) {
            return false;
        }
        OtpToMobileNumberChangedAction otpToMobileNumberChangedAction = (OtpToMobileNumberChangedAction) obj;
        if (!Intrinsics.areEqual(from, otpToMobileNumberChangedAction.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(mobile, otpToMobileNumberChangedAction.mobile)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so each caller gets its own instance.
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.putString("mobile", mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Combines with a multiplier of 31. For example, if from hashes to 5 and mobile is null,
        // the result is 5 * 31 + 0 = 155.
        int hashCode = from.hashCode() * 31;
        String mobileValue = mobile;
        return hashCode + (mobileValue == null ? 0 : mobileValue.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionOtpFragmentToMobileNumberChangedSuccessFragment(from=");
        builder.append(from);
        builder.append(", mobile=");
        return StringHelpers.appendTwoToBuilder(builder, mobile, ")");
    }
}
