/*
 * State event raised with the full list of states. The list must be non-null, and it alone drives
 * equality, hashing and text.
 */
package app.torvolin.coroutines;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OnAllStatesClick extends StateEvent {

    /**
     * Compared with List.equals, so two clicks whose lists hold equal elements in the same order
     * are equal even when the list objects differ. An empty list equals any other empty list.
     */
    public final List<State> states;

    public OnAllStatesClick(List<State> states) {
        super(null);

        Intrinsics.checkNotNullParameter(states, "states");
        this.states = states;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OnAllStatesClick) {
                OnAllStatesClick that = (OnAllStatesClick) other;
                if (Intrinsics.areEqual(this.states, that.states)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final List<State> getStates() {
        return this.states;
    }

    @Override
    public int hashCode() {
        return this.states.hashCode();
    }

    @Override
    public String toString() {
        return "OnAllStatesClick(states=" + this.states + ")";
    }

}
