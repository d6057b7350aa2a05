/*
 * Immutable DocumentsResult failure holding a non-null reason and an int code; equals, hashCode
 * and toString are all derived from that pair, so two instances with the same reason and code
 * compare equal.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodeFailure extends DocumentsResult {
    public final int code;
    public final String reason;

    public CodeFailure(String reason, int code) {
        super((DefaultConstructorMarker) null);
        // A null reason is rejected with an exception naming the parameter; the int code needs no
        // check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.code = code;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // Example: reason "a" hashes to 97, so with code 404 the result is 97 * 31 + 404 = 3411;
        // Integer.hashCode returns the int unchanged, and large values wrap on overflow.
        return (this.reason.hashCode() * 31) + Integer.hashCode(this.code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CodeFailure)) {
            return false;
        }
        CodeFailure codeFailure = (CodeFailure) other;
        if (!Intrinsics.areEqual(this.reason, codeFailure.reason)) {
            return false;
        }
        if (this.code != codeFailure.code) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Failure(reason=" + this.reason + ", code=" + this.code + ")";
    }
}
