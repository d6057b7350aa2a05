package in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin;

import android.view.View;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;

/**
 * Action 0 shows all states. Actions 1 to 8 pick one state handler offset by one; for example,
 * action 3 calls clickStateAt2.
 */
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
        switch (this.action) {
            case 0:
                StateDocuments.Loaded.clickAllStates(this.loaded, this.states, view);
                return;
            case 1:
                StateDocuments.Loaded.clickStateAt0(this.loaded, this.states, view);
                return;
            case 2:
                StateDocuments.Loaded.clickStateAt1(this.loaded, this.states, view);
                return;
            case 3:
                StateDocuments.Loaded.clickStateAt2(this.loaded, this.states, view);
                return;
            case 4:
                StateDocuments.Loaded.clickStateAt3(this.loaded, this.states, view);
                return;
            case 5:
                StateDocuments.Loaded.clickStateAt4(this.loaded, this.states, view);
                return;
            case 6:
                StateDocuments.Loaded.clickStateAt5(this.loaded, this.states, view);
                return;
            case 7:
                StateDocuments.Loaded.clickStateAt6(this.loaded, this.states, view);
                return;
            // The default catches 8 and also any out-of-range code, including negatives, so all of
            // these act as clickStateAt7.
            default:
                StateDocuments.Loaded.clickStateAt7(this.loaded, this.states, view);
                return;
        }
    }
}
