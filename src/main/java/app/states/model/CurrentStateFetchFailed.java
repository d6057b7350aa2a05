/*
 * A StateEvent value carrying a non-null failure reason string, which alone defines its equality,
 * hash and text form.
 */
package app.states.model;

public final class CurrentStateFetchFailed implements StateEvent {

    public final String reason;

    public CurrentStateFetchFailed(String str) {
        // A null reason throws here, so later uses of the field never see null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "reason");
        this.reason = str;
    }

    public final String getReason() {
        return this.reason;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentStateFetchFailed(reason=");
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
        if (!(obj instanceof CurrentStateFetchFailed)) {
            return false;
        }
        CurrentStateFetchFailed currentStateFetchFailed = (CurrentStateFetchFailed) obj;
        // Two failures are equal only when their reason strings match exactly, case included, so
        // differently worded reasons stay distinct events.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.reason, (Object) currentStateFetchFailed.reason)) {
            return false;
        }
        return true;
    }
}
