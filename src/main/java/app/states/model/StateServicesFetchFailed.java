/*
 * A StateEvent value carrying a non-null failure reason string, which alone defines its equality,
 * hash and text form.
 */
package app.states.model;

public final class StateServicesFetchFailed implements StateEvent {

    public final String reason;

    public StateServicesFetchFailed(String str) {
        // A null reason throws here, so hashCode and equals need no null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    public final String getReason() {
        return this.reason;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StateServicesFetchFailed(reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.reason.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateServicesFetchFailed)) {
            return false;
        }
        StateServicesFetchFailed stateServicesFetchFailed = (StateServicesFetchFailed) obj;
        // Reasons are compared by exact string content, so "Timeout" and "timeout" make two
        // unequal events.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.reason, (Object) stateServicesFetchFailed.reason)) {
            return false;
        }
        return true;
    }
}
