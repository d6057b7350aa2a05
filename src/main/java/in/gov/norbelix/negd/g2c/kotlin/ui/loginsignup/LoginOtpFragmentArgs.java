/*
 * Immutable navigation arguments for the login OTP screen, built from a Bundle through the shared
 * Factory and compared by value over all five strings. type and mobile must be non-null, while
 * otp, stateId and loginOtpFrom may each be null.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOtpFragmentArgs implements NavArgs {
    /**
     * The one factory instance; the static fromBundle below only forwards to it.
     */
    public static final LoginOtpFragmentArgsFactory Factory = new LoginOtpFragmentArgsFactory(null);
    public final String type;
    public final String otp;
    public final String mobile;
    public final String stateId;
    public final String loginOtpFrom;

    /**
     * Throws IllegalArgumentException, via the factory, when a required key is missing or when
     * type or mobile holds null.
     */
    public static final LoginOtpFragmentArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginOtpFragmentArgs)) {
            return false;
        }
        LoginOtpFragmentArgs loginOtpFragmentArgs = (LoginOtpFragmentArgs) obj;
        return Intrinsics.areEqual(this.type, loginOtpFragmentArgs.type) && Intrinsics.areEqual(this.otp, loginOtpFragmentArgs.otp) && Intrinsics.areEqual(this.mobile, loginOtpFragmentArgs.mobile) && Intrinsics.areEqual(this.stateId, loginOtpFragmentArgs.stateId) && Intrinsics.areEqual(this.loginOtpFrom, loginOtpFragmentArgs.loginOtpFrom);
    }

    /**
     * Folds the five fields in declaration order with multiplier 31, counting a null field as 0;
     * with otp, stateId and loginOtpFrom all null the result is type.hashCode()*29791 +
     * mobile.hashCode()*961, wrapping on int overflow.
     */
    public int hashCode() {
        int iHashCode = this.type.hashCode() * 31;
        String otp = this.otp;
        int iHashCode2 = (((iHashCode + (otp == null ? 0 : otp.hashCode())) * 31) + this.mobile.hashCode()) * 31;
        String stateId = this.stateId;
        int iHashCode3 = (iHashCode2 + (stateId == null ? 0 : stateId.hashCode())) * 31;
        String loginOtpFrom = this.loginOtpFrom;
        return iHashCode3 + (loginOtpFrom != null ? loginOtpFrom.hashCode() : 0);
    }

    /**
     * Prints all five fields, with null ones shown as "null".
     */
    public String toString() {
        return "LoginOtpFragmentArgs(type=" + this.type + ", otp=" + this.otp + ", mobile=" + this.mobile + ", stateId=" + this.stateId + ", loginOtpFrom=" + this.loginOtpFrom + ")";
    }

    /**
     * Only type and mobile are checked for null; the other three are stored as given.
     */
    public LoginOtpFragmentArgs(String type, String otp, String mobile, String stateId, String loginOtpFrom) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        this.type = type;
        this.otp = otp;
        this.mobile = mobile;
        this.stateId = stateId;
        this.loginOtpFrom = loginOtpFrom;
    }

    public final String getType() {
        return this.type;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getStateId() {
        return this.stateId;
    }

    public final String getLoginOtpFrom() {
        return this.loginOtpFrom;
    }
}
