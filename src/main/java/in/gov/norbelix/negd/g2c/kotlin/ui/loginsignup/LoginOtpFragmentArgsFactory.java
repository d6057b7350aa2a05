/*
 * Rebuilds LoginOtpFragmentArgs from a navigation Bundle, checking keys in the order type, otp,
 * mobile, stateId, login_otp_from and throwing IllegalArgumentException at the first problem.
 * Every key must be present, but only type and mobile must also hold non-null strings.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpFragmentArgsFactory {
    private LoginOtpFragmentArgsFactory() {
    }

    /**
     * Called with a null marker by LoginOtpFragmentArgs to create its shared Factory.
     */
    public /* synthetic */ LoginOtpFragmentArgsFactory(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public final LoginOtpFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the bundle can unparcel its values with this
        // app's classes.
        bundle.setClassLoader(LoginOtpFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        // otp must exist as a key, yet its value may be null and is passed on unchecked.
        if (!bundle.containsKey("otp")) {
            throw new IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue");
        }
        String otp = bundle.getString("otp");
        if (!bundle.containsKey("mobile")) {
            throw new IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue");
        }
        String mobile = bundle.getString("mobile");
        if (mobile == null) {
            throw new IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("stateId")) {
            throw new IllegalArgumentException("Required argument \"stateId\" is missing and does not have an android:defaultValue");
        }
        String stateId = bundle.getString("stateId");
        // The key is spelled login_otp_from although the field is loginOtpFrom; a null value under
        // it is accepted.
        if (!bundle.containsKey("login_otp_from")) {
            throw new IllegalArgumentException("Required argument \"login_otp_from\" is missing and does not have an android:defaultValue");
        }
        return new LoginOtpFragmentArgs(type, otp, mobile, stateId, bundle.getString("login_otp_from"));
    }
}
