/*
 * OTP failure result carrying a reason string; instances with equal reasons are equal and hash
 * alike, and toString shows the reason.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpFailed extends OtpResult {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOtpFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnOtpFailed) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnOtpFailed(reason=" + this.reason + ")";
    }

    /**
     * Rejects a null reason, so hashCode can dereference it without a check.
     */
    public OnOtpFailed(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
