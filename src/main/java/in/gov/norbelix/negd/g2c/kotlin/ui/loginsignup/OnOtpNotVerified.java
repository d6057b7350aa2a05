/*
 * OTP screen event carrying the reason a code was not verified; instances with equal reasons are
 * equal and hash alike, and toString shows the reason.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpNotVerified extends OtpEvent {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOtpNotVerified)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnOtpNotVerified) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnOtpNotVerified(reason=" + this.reason + ")";
    }

    /**
     * Fails fast on a null reason, so hashCode can use it unchecked.
     */
    public OnOtpNotVerified(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
