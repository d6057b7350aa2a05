/*
 * Carries the OTP screen's arguments as an immutable value: mobile, from and retryCount are
 * required non-null strings, while email, mpin and newMobile may be null. Instances come from the
 * constructor or from fromBundle, which hands parsing to the shared parser, and equals, hashCode
 * and toString cover all six fields, so two argument sets compare by value.
 */
package app.sidemenu.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFragmentArgs implements NavArgs {
    /**
     * One parser, which has no fields, serves every fromBundle call.
     */
    public static final OtpFragmentArgsParser Companion = new OtpFragmentArgsParser(null);
    public final String email;
    public final String from;
    public final String mobile;
    public final String mpin;
    public final String newMobile;
    public final String retryCount;

    /**
     * The parameter order differs from the field declaration order, so callers must pass mobile,
     * email, from, retryCount, mpin and newMobile in that order.
     */
    public OtpFragmentArgs(String mobile, String email, String from, String retryCount, String mpin, String newMobile) {
        // Only the three required strings are checked for null; a null email, mpin or newMobile is
        // accepted.
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(retryCount, "retryCount");
        this.mobile = mobile;
        this.email = email;
        this.from = from;
        this.retryCount = retryCount;
        this.mpin = mpin;
        this.newMobile = newMobile;
    }

    public static final OtpFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof OtpFragmentArgs)) {
            return false;
        } else {
            OtpFragmentArgs otpFragmentArgs = (OtpFragmentArgs) obj;
            // Compares fields in constructor order with null-aware equality and returns false at
            // the first difference.
            if (!Intrinsics.areEqual(this.mobile, otpFragmentArgs.mobile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, otpFragmentArgs.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.from, otpFragmentArgs.from)) {
                return false;
            } else if (!Intrinsics.areEqual(this.retryCount, otpFragmentArgs.retryCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mpin, otpFragmentArgs.mpin)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.newMobile, otpFragmentArgs.newMobile);
            }
        }
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFrom() {
        return this.from;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getNewMobile() {
        return this.newMobile;
    }

    public final String getRetryCount() {
        return this.retryCount;
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Folds the six fields in constructor order with multiplier 31, each null field adding 0.
        // For example, with m, f and r as the required hashes and all nullable fields null, the
        // result is ((m*961 + f)*31 + r)*961.
        int i = this.mobile.hashCode();
        String email = this.email;
        int result = (((i * 31 + (email != null ? email.hashCode() : 0)) * 31 + this.from.hashCode()) * 31 + this.retryCount.hashCode()) * 31;
        String mpin = this.mpin;
        if (mpin != null) {
            hashCode = mpin.hashCode();
        } else {
            hashCode = 0;
        }
        int result2 = (result + hashCode) * 31;
        String newMobile = this.newMobile;
        if (newMobile != null) {
            // The local i is reused here to hold the newMobile hash; its earlier value was already
            // folded into result.
            i = newMobile.hashCode();
        } else {
            i = 0;
        }
        return result2 + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OtpFragmentArgs(mobile=");
        sb.append(this.mobile);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", retryCount=");
        sb.append(this.retryCount);
        sb.append(", mpin=");
        sb.append(this.mpin);
        sb.append(", newMobile=");
        sb.append(this.newMobile);
        sb.append(')');
        return sb.toString();
    }
}
