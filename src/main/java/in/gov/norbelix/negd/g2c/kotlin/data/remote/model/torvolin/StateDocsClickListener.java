/*
 * Dispatches a click from a loaded list of states. Action 0 hands all states to onALlClick as one
 * list. Every other action passes a single state to onStateClick.
 */
package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

public final class StateDocsClickListener implements View.OnClickListener {
    public final int action;
    public final StateDocuments.Loaded loaded;
    public final State[] states;

    public StateDocsClickListener(StateDocuments.Loaded loaded, State[] stateArr, int action) {
        this.action = action;
        this.loaded = loaded;
        this.states = stateArr;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action n from 1 to 7 picks states[n-1]; for example, action 3 sends states[2]. Any other
        // value picks states[7], so that branch needs at least eight states, or it throws
        // ArrayIndexOutOfBoundsException.
        switch (this.action) {
            case 0:
                // Arrays.asList wraps the array without copying it, so the list has a fixed size
                // and any write to it changes states.
                this.loaded.getOnALlClick().invoke(java.util.Arrays.asList(this.states));
                return;
            case 1:
                this.loaded.getOnStateClick().invoke(this.states[0]);
                return;
            case 2:
                this.loaded.getOnStateClick().invoke(this.states[1]);
                return;
            case 3:
                this.loaded.getOnStateClick().invoke(this.states[2]);
                return;
            case 4:
                this.loaded.getOnStateClick().invoke(this.states[3]);
                return;
            case 5:
                this.loaded.getOnStateClick().invoke(this.states[4]);
                return;
            case 6:
                this.loaded.getOnStateClick().invoke(this.states[5]);
                return;
            case 7:
                this.loaded.getOnStateClick().invoke(this.states[6]);
                return;
            default:
                this.loaded.getOnStateClick().invoke(this.states[7]);
                return;
        }
    }
}
