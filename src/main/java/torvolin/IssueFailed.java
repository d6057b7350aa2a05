/*
 * IssueState failure holding only a non-null reason string; equality and hashing are exactly those
 * of the reason, so two failures with the same text are equal.
 */
package torvolin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringHelpers;

public final class IssueFailed extends IssueState {
    public final String reason;

    public IssueFailed(String reason) {
        super((DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // Returns the reason's own hash with no multiplier, so an IssueFailed and its reason
        // string share a hash value, though the instanceof test keeps them from ever comparing
        // equal.
        return this.reason.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IssueFailed)) {
            return false;
        }
        IssueFailed issueFailed = (IssueFailed) other;
        if (!Intrinsics.areEqual(this.reason, issueFailed.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("Failed(reason="), this.reason, ")");
    }
}
