/*
 * Failure result in the login/signup hierarchy, not the OTP one, carrying a reason string; two
 * instances with equal reasons are equal and hash the same.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpFailedForLogin extends LoginSignupResult {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOtpFailedForLogin)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnOtpFailedForLogin) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnOtpFailedForLogin(reason=" + this.reason + ")";
    }

    /**
     * Rejects a null reason up front, which keeps hashCode from throwing.
     */
    public OnOtpFailedForLogin(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
