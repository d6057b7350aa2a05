/*
 * Factory for the three navigation actions that leave the biometric login screen, each carrying
 * the mobile number as its only argument.
 */
package biometriclogin;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions for BiometricLoginFragment.
 */
public final class BiometricLoginDirections {

    public final NavDirections actionBiometricLoginFragmentToLoginFragment(
            String mobile
    ) {
        return new BiometricLoginToLoginAction(mobile);
    }

    public final NavDirections actionBiometricLoginFragmentToRegisterFragment(
            String mobile
    ) {
        return new BiometricLoginToRegisterAction(mobile);
    }

    /**
     * This is the failure route, kept apart from the plain login route by its own action type and
     * action ID.
     */
    public final NavDirections actionBiometricLoginFragmentFailedToLoginFragment(
            String mobile
    ) {
        return new BiometricLoginFailedAction(mobile);
    }

    /**
     * Takes an unused Kotlin marker; BiometricLoginNavigation creates the shared instance by
     * passing null.
     */
    public BiometricLoginDirections(DefaultConstructorMarker marker) {
    }

}
