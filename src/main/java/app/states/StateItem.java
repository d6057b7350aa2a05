/*
 * Pairs a state with a flag saying whether it is active, with value equality: two items match only
 * when both the state and the flag match.
 */
package app.states;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import kotlin.jvm.internal.Intrinsics;

public final class StateItem {
    public final State state;
    public final boolean active;

    public StateItem(State state, boolean active) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.active = active;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateItem)) {
            return false;
        }
        StateItem other = (StateItem) obj;
        State state = other.state;

        if (!Intrinsics.areEqual(this.state, state)) {
            return false;
        }
        boolean activeEquals = other.active;

        // Items with equal states but different flags are unequal, so one state can appear as
        // distinct active and inactive items.
        return activeEquals == active;
    }

    public final State getState() {
        return this.state;
    }

    public int hashCode() {
        int stateHash = this.state.hashCode();
        // Adds one for an active item: a state hashing to 10 gives 311 when active and 310 when
        // not.
        return stateHash * 31 + ((this.active ? 1 : 0) != 0 ? 1 : 0);
    }

    public final boolean isActive() {
        return this.active;
    }

    public String toString() {
        return "StateItem(state=" + this.state + ", isActive=" + this.active + ')';
    }
}
