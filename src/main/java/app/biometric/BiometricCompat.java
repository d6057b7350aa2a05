/*
 * Holds static wrappers around platform calls on window insets, insets animations and keystore
 * user-authentication parameters, so callers reach those APIs through one class. The only one used
 * in this document is setDefaultAuthParams, and BiometricCipherHelper calls it only on API 30 and
 * above.
 */
package app.biometric;

import android.graphics.Insets;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** @noinspection ALL*/
public abstract class BiometricCompat {

    public static void noOp() {
    }

    public static WindowInsetsAnimation newAnimation(int typeMask,
                                              Interpolator interpolator,
                                              long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setUserAuthParams(KeyGenParameterSpec.Builder builder, int validitySeconds, int flags) {
        builder.setUserAuthenticationParameters(validitySeconds, flags);
    }

    /**
     * A timeout of 0 means each use of the key needs its own authentication, and the allowed
     * authentication type here is the device credential.
     */
    public static void setDefaultAuthParams(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(
                0,
                KeyProperties.AUTH_DEVICE_CREDENTIAL
        );
    }
}
