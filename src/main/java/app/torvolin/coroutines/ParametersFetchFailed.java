/*
 * Issue event reporting that fetching parameters failed, identified by its reason string.
 */
package app.torvolin.coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringHelpers;

public final class ParametersFetchFailed extends IssueEvent {
    /**
     * Public with no getter; read the field directly.
     */
    public final String reason;

    public ParametersFetchFailed(String reason) {
        super(null);
        // A null reason throws at construction.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ParametersFetchFailed)) {
                return false;
            }

            // The same reason text means equal events, and hashCode uses the same field.
            if(!Intrinsics.areEqual(this.reason, ((ParametersFetchFailed)other).reason)) {
                return false;
            }

            return true;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public String toString() {
        return StringHelpers.appendTwoToBuilder(new StringBuilder("ParametersFetchFailed(reason="), this.reason, ")");
    }
}
