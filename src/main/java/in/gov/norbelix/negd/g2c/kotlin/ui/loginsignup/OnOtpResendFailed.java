/*
 * OTP screen event carrying the reason a resend failed; equality, hashing and toString all use
 * that single reason, so equal texts give equal events.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpResendFailed extends OtpEvent {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOtpResendFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnOtpResendFailed) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnOtpResendFailed(reason=" + this.reason + ")";
    }

    /**
     * Rejects a null reason up front, so hashCode never meets null.
     */
    public OnOtpResendFailed(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
