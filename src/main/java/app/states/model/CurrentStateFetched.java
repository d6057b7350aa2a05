/*
 * A StateEvent value wrapping one non-null State object, which alone defines its equality, hash
 * and text form.
 */
package app.states.model;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

public final class CurrentStateFetched implements StateEvent {

    public final State state;

    public CurrentStateFetched(State state) {
        // Rejecting null here lets hashCode and toString call into the State without checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    public final State getState() {
        return this.state;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CurrentStateFetched(state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        return this.state.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentStateFetched)) {
            return false;
        }
        CurrentStateFetched currentStateFetched = (CurrentStateFetched) obj;
        // Equality delegates to the State's own equals, so two events match exactly when their
        // wrapped State objects do.
        if (!kotlin.jvm.internal.Intrinsics.areEqual((Object) this.state, (Object) currentStateFetched.state)) {
            return false;
        }
        return true;
    }
}
