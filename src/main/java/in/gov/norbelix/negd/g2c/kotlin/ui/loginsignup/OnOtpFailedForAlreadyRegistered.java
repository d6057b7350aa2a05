/*
 * OTP result for a failure kept apart from OnOtpFailed, carrying its own reason string; instances
 * with equal reasons are equal, hash alike, and show the reason in toString.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnOtpFailedForAlreadyRegistered extends OtpResult {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnOtpFailedForAlreadyRegistered)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnOtpFailedForAlreadyRegistered) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnOtpFailedForAlreadyRegistered(reason=" + this.reason + ")";
    }

    /**
     * Rejects a null reason, so hashCode and getReason never meet a null value.
     */
    public OnOtpFailedForAlreadyRegistered(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
