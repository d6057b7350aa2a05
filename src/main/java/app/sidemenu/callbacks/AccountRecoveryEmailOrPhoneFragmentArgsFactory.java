package app.sidemenu.callbacks;

import android.os.Bundle;

import app.util3.CodeUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Builds AccountRecoveryEmailOrPhoneFragmentArgs from a Bundle.
 */
public final class AccountRecoveryEmailOrPhoneFragmentArgsFactory {
    public AccountRecoveryEmailOrPhoneFragmentArgsFactory(DefaultConstructorMarker marker) {}

    /**
     * Both "mobile" and "email" must be present and non-null. The checks run in that order, and the
     * first broken rule throws IllegalArgumentException.
     */
    public final AccountRecoveryEmailOrPhoneFragmentArgs fromBundle(Bundle bundle) {
        if (!CodeUtilsKt.bundleContainsKey(bundle, "bundle", AccountRecoveryEmailOrPhoneFragmentArgs.class, "mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        String mobile = bundle.getString("mobile");
        if (mobile == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("email")) {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        } else {
            String email = bundle.getString("email");
            if (email != null) {
                return new AccountRecoveryEmailOrPhoneFragmentArgs(mobile, email);
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }
}
