/*
 * Download event describing a failure by its reason string. Equality, hash and printout all depend
 * on that reason.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class FailedToDownloadDocument extends DocumentDownloadEvent {
    /**
     * Public and final; with no getter, callers read this field directly.
     */
    public final String reason;

    public FailedToDownloadDocument(String reason) {
        super(null);
        // A null reason is rejected here with an exception.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof FailedToDownloadDocument)) {
                return false;
            }

            // Two failures with equal reason strings are equal events.
            if(!Intrinsics.areEqual(this.reason, ((FailedToDownloadDocument)other).reason)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which also compares only reason.
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("FailedToDownloadDocument(reason="), this.reason, ")");
    }
}
