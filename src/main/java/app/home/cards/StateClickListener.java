/*
 * One click listener class serves two StateHomeState views: type 0 runs the owner's onViewAllClick
 * with "from_all_service", and any other type runs its onStateServiceClick.
 */
package app.home.cards;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StateClickListener implements android.view.View.OnClickListener {

    public final StateHomeState owner; // owner of this class
    public final int type; // selects which click action to run

    public StateClickListener(StateHomeState stateHomeState, int i) {
        this.type = i;
        this.owner = stateHomeState;
    }

    @Override
    public final void onClick(View view) {
        // The owner's callback fields are read at click time, so setting them after bind still
        // changes what a click does.
        switch (this.type) {
            case 0:
                StateHomeState stateHomeState = this.owner;
                Intrinsics.checkNotNullParameter(stateHomeState, "this$0");
                stateHomeState.onViewAllClick.invoke("from_all_service");
                return;
            default:
                StateHomeState stateHomeState2 = this.owner;
                Intrinsics.checkNotNullParameter(stateHomeState2, "this$0");
                stateHomeState2.onStateServiceClick.invoke();
        }
    }
}
