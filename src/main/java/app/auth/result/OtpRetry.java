/*
 * Immutable ProfileResult case carrying a non-null retry string, compared and hashed by that
 * string alone.
 */
package app.auth.result;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OtpRetry extends ProfileResult {
    public final String retry;

    public OtpRetry(String str) {
        super(null);
        // A null retry throws here, which lets hashCode call retry.hashCode unguarded.
        Intrinsics.checkNotNullParameter(str, "retry");
        this.retry = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof OtpRetry) && Intrinsics.areEqual(this.retry, ((OtpRetry) obj).retry);
    }

    public final String getRetry() {
        return this.retry;
    }

    public int hashCode() {
        return this.retry.hashCode();
    }

    public String toString() {
        // The text starts with OnOTP(retry= rather than the class name.
        return StringHelpers.appendTwoToBuilder(new StringBuilder("OnOTP(retry="), this.retry, ")");
    }
}
