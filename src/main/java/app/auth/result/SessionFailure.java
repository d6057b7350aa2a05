/*
 * SessionResult failure case carrying an optional reason string, with equality and hash based on
 * that reason.
 */
package app.auth.result;

import app.util.StringHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFailure extends SessionResult {
    public final String reason;

    public SessionFailure(String str) {
        super(null);
        // The reason is not null-checked and may be null.
        this.reason = str;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two SessionFailure values with null reasons are equal, because the comparison is
        // null-aware.
        return (obj instanceof SessionFailure) && Intrinsics.areEqual(this.reason, ((SessionFailure) obj).reason);
    }

    public final String getReason() {
        return this.reason;
    }

    public int hashCode() {
        String str = this.reason;
        // A null reason hashes to 0, which keeps hashCode from throwing.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failure(reason="), this.reason, ")");
    }
}
