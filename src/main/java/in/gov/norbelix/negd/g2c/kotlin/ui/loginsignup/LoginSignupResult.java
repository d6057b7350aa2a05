package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Outcome of a login or sign-up step: a navigation to take next, or a failure with its reason.
 */
public abstract class LoginSignupResult extends LoginSignupBase {
    public LoginSignupResult(DefaultConstructorMarker marker) {
        super(marker);
    }
}
