/*
 * Login/signup failure result carrying a reason string; equality, hashing and toString are all
 * based on that single reason, so two failures with the same text are equal.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class OnLoginFailed extends LoginSignupResult {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnLoginFailed)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((OnLoginFailed) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "OnLoginFailed(reason=" + this.reason + ")";
    }

    /**
     * Fails fast on a null reason, which keeps hashCode from throwing later.
     */
    public OnLoginFailed(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
