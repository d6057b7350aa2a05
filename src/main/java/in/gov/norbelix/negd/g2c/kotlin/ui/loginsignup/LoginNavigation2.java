/*
 * Abstract base for the navigation outcomes of a login/signup result; its private constructor is
 * reached only through the marker constructor.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginNavigation2 extends LoginSignupResult {
    private LoginNavigation2() {
        super(null);
    }

    public /* synthetic */ LoginNavigation2(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
