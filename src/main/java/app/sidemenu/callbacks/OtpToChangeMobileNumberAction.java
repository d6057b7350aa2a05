/*
 * Describes a navigation step that carries two required strings, mpin and mobile, under a fixed
 * action id. The navigation controller reads the id and the Bundle from getArguments.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class OtpToChangeMobileNumberAction implements NavDirections {
    public final int actionId;
    public final String mpin;
    public final String mobile;

    public OtpToChangeMobileNumberAction(String mpin, String mobile) {
        // Both values are null-checked here, so hashCode can call hashCode on them without
        // guarding.
        Intrinsics.checkNotNullParameter(mpin, "mpin");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.mpin = mpin;
        this.mobile = mobile;
        // The action id is the same for every instance and is left out of equals and hashCode.
        this.actionId = 2131361950;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OtpToChangeMobileNumberAction)) {
            return false;
        } else {
            OtpToChangeMobileNumberAction other = (OtpToChangeMobileNumberAction) obj;
            if (!Intrinsics.areEqual(this.mpin, other.mpin)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mobile, other.mobile);
            }
        }
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("mpin", this.mpin);
        bundle.putString("mobile", this.mobile);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Computes 31 * mpin.hashCode() + mobile.hashCode(), which matches equals comparing
        // exactly these two fields.
        return (this.mpin.hashCode() * 31 + this.mobile.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionOtpFragmentToChangeMobileNumberFragment(mpin=");
        sb.append(this.mpin);
        sb.append(", mobile=");
        sb.append(this.mobile);
        sb.append(')');
        return sb.toString();
    }
}
