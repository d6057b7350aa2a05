/*
 * Stateless default navigation outcome; use the shared INSTANCE, since equals is not overridden
 * and comparison is by identity.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginNavigationDefault extends LoginNavigation2 {
    public static final LoginNavigationDefault INSTANCE = new LoginNavigationDefault(null);

    public LoginNavigationDefault(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
