/*
 * OutcomeResult failure pairing a non-null reason with an int code; equals, hashCode and toString
 * are derived from both fields.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OutcomeFailure extends OutcomeResult {
    public final int code;
    public final String reason;

    public OutcomeFailure(String reason, int code) {
        super((DefaultConstructorMarker) null);
        // Only the reason needs a null check, because an int code cannot be null.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.code = code;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // With reason "a" (97) and code 500 the hash is 97 * 31 + 500 = 3507; large values wrap
        // silently.
        return (this.reason.hashCode() * 31) + Integer.hashCode(this.code);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutcomeFailure)) {
            return false;
        }
        OutcomeFailure outcomeFailure = (OutcomeFailure) other;
        if (!Intrinsics.areEqual(this.reason, outcomeFailure.reason)) {
            return false;
        }
        // The code is compared with != because it is a primitive, while the reason goes through
        // the null-safe Intrinsics.areEqual.
        if (this.code != outcomeFailure.code) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Failure(reason=" + this.reason + ", code=" + this.code + ")";
    }
}
