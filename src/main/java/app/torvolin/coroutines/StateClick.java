/*
 * State event carrying the clicked State, with value equality, hash and text over it.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

import kotlin.jvm.internal.Intrinsics;

public final class StateClick extends StateEvent {
    public final State state;

    public StateClick(State state) {
        super(null);
        // A null state throws, so getState never returns null.
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof StateClick)) {
                return false;
            }

            // Equal State objects make equal clicks, as State.equals decides.
            if(!Intrinsics.areEqual(this.state, ((StateClick)other).state)) {
                return false;
            }

            return true;
        }

        return true;
    }

    public final State getState() {
        return this.state;
    }

    @Override
    public int hashCode() {
        // Uses only state, matching equals.
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "StateClick(state=" + this.state + ")";
    }
}
