/*
 * A login/signup result carrying a failure reason string, with value equality: instances holding
 * equal reasons are equal, hash the same, and print the reason in toString.
 */
package in.gov.norbelix.negd.g2c.kotlin.ui.loginsignup;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFailedForNonRegistered extends LoginSignupResult {
    public final String reason;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFailedForNonRegistered)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((LoginFailedForNonRegistered) obj).reason);
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public String toString() {
        return "LoginFailedForNonRegistered(reason=" + this.reason + ")";
    }

    /**
     * Fails fast on a null reason, which keeps hashCode from throwing later when it dereferences
     * the field.
     */
    public LoginFailedForNonRegistered(String reason) {
        super(null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
