package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds AccountRecoveryFragmentArgs from a Bundle.
 */
public final class AccountRecoveryFragmentArgsFactory {
    public AccountRecoveryFragmentArgsFactory(DefaultConstructorMarker marker) {}

    /**
     * Both "email" and "mobile" must be present and non-null. The checks run in that order, and the
     * first broken rule throws IllegalArgumentException.
     */
    public final AccountRecoveryFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", AccountRecoveryFragmentArgs.class, "email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        String email = bundle.getString("email");
        if (email == null) {
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        } else {
            String mobile = bundle.getString("mobile");
            if (mobile != null) {
                return new AccountRecoveryFragmentArgs(email, mobile);
            }
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }
    }
}
