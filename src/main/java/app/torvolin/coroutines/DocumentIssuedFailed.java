/*
 * Issue event reporting a failed issue with a non-null reason string, which defines its equality
 * and hash.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class DocumentIssuedFailed extends IssueEvent {
    public final String reason;

    public DocumentIssuedFailed(String reason) {
        super(null);
        // A null reason throws at once, so the reason is always present for display and hashing.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof DocumentIssuedFailed)) {
                return false;
            }

            // Matching reasons make two events equal, so failures with the same text compare as
            // one value.
            if(!Intrinsics.areEqual(this.reason, ((DocumentIssuedFailed)other).reason)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final String getReason() {
        return this.reason;
    }

    @Override
    public int hashCode() {
        // Same hash as the reason string itself, consistent with equals comparing only that field.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("DocumentIssuedFailed(reason="), this.reason, ")");
    }
}
