package biometriclogin;

/**
 * Holds the navigation directions for BiometricLoginFragment.
 */
public abstract class BiometricLoginNavigation {

    public static final BiometricLoginDirections INSTANCE = new BiometricLoginDirections(null);

}
