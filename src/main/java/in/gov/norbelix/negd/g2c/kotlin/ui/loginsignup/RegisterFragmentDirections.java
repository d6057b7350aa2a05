package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds navigation actions that leave the register screen. Callers use the shared instance in
 * RegisterFragmentDirectionsHolder.
 */
public final class RegisterFragmentDirections {
    private RegisterFragmentDirections() {
    }

    public /* synthetic */ RegisterFragmentDirections(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * type and mobile must be non-null, otherwise NullPointerException is thrown. The other three
     * values may be null.
     */
    public final NavDirections actionRegisterFragmentToLoginOtpFragment(String type, String str, String mobile, String str2, String str3) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        return new ActionRegisterFragmentToLoginOtpFragment(type, str, mobile, str2, str3);
    }
}
