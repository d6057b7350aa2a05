/*
 * Pairs a state with an active flag for display in a list. Equality and hashing cover both, which
 * lets the diff callback treat a change in activity as a content change.
 */
package app.sidemenu.callbacks;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import kotlin.jvm.internal.Intrinsics;

public final class StateItem {
    public final boolean isActive;
    public final State state;

    public StateItem(State state, boolean isActive) {
        // state must be non-null, so hashCode needs no null branch.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.isActive = isActive;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateItem)) {
            return false;
        }
        StateItem stateItem = (StateItem) other;
        if (!Intrinsics.areEqual(this.state, stateItem.state) || this.isActive != stateItem.isActive) {
            return false;
        }
        return true;
    }

    public final State getState() {
        return this.state;
    }

    public int hashCode() {
        // A state that hashes to 5 gives 156 when active and 155 when inactive.
        int hashCode = this.state.hashCode() * 31;
        int i = this.isActive ? 1 : 0;
        return hashCode + i;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public String toString() {
        return "StateItem(state=" + this.state + ", isActive=" + this.isActive + ")";
    }
}
