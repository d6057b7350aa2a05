/*
 * Builds the navigation action from the register screen to the login OTP screen; callers reach it
 * through the shared instance in RegisterFragmentDirectionsHolder.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterFragmentDirections {
    private RegisterFragmentDirections() {
    }

    public /* synthetic */ RegisterFragmentDirections(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Same null rules as LoginOtpFragmentArgs: type and mobile are required, and otp, stateId and
     * loginOtpFrom may be null.
     */
    public final NavDirections actionRegisterFragmentToLoginOtpFragment(String type, String otp, String mobile, String stateId, String loginOtpFrom) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new ActionRegisterFragmentToLoginOtpFragment(type, otp, mobile, stateId, loginOtpFrom);
    }
}
