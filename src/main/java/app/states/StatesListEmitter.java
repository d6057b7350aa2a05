/*
 * Builds the list shown on the state picker each time a flow emits a list of integer ids. It first
 * refills the activity's active-state list, then combines it with all loaded states into
 * StateItems that it stores on the activity and submits to the adapter. When the screen is
 * restored with a current state, that state is moved to the top and the reset chip is hidden.
 * Afterwards the loading shimmer is stopped and the adapter gets a selection handler carrying the
 * active flag.
 */
package app.states;

import android.view.View;

import com.google.android.material.chip.Chip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;


import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.files.CommonUiExtensionsKt;

import kotlinx.coroutines.flow.FlowCollector;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StatesActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StatesListEmitter implements FlowCollector<Object> {

    public final StatesActivity activity;

    public final State currentState;

    public final boolean fromSavedState;

    /**
     * Compared with the literal "true"; null or any other text counts as false, and the same holds
     * for the reset flag below.
     */
    public final String activeFlag;

    public final String resetFlag;

    public final StateAdapter listAdapter;

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        // The flow delivers untyped values; each is cast to a list of ids and handled by the typed
        // overload.
        return emit((List<Integer>) value, continuation);
    }

    /** The active states of a restored screen: the ids the view model kept, or every state when it kept none. */
    private static List<State> savedActiveStates(StatesActivity statesActivity) {
        List<Integer> ids = statesActivity.getViewModel().getActiveStateIds();
        return ids != null ? statesActivity.getActiveStates(ids) : statesActivity.loadStates();
    }

    public final Object emit(List<Integer> list, Continuation<? super Unit> continuation) {
        StatesActivity statesActivity = activity;
        statesActivity.getActiveStateList().clear();
        List activeStateList;
        // On a restored screen, or when either flag is "true", the emitted ids are ignored and the
        // active states come from the view model's kept ids instead.
        if (this.fromSavedState || Intrinsics.areEqual(activeFlag, "true") || Intrinsics.areEqual(resetFlag, "true")) {
            statesActivity.getActiveStateList().addAll(savedActiveStates(statesActivity));
            activeStateList = statesActivity.getActiveStateList();
        } else {
            statesActivity.getActiveStateList().addAll(statesActivity.getActiveStates(list));
            activeStateList = statesActivity.getActiveStateList();
        }
        // Active states first, then every other state that is not already listed
        List stateItems = new ArrayList<>();
        for (Object activeState : statesActivity.getActiveStateList()) {
            stateItems.add(new StateItem((State) activeState, true));
        }
        // For each loaded state, the ids of the active states are collected afresh, and the state
        // is added as inactive only when its id is absent; with active id 5 and loaded ids 3, 5,
        // 7, the list becomes 5 active, then 3 and 7 inactive.
        for (Object loadedState : statesActivity.loadStates()) {
            List activeStates = statesActivity.getActiveStateList();
            List<Object> activeStateIds = new ArrayList<>(activeStates.size());
            for (Object activeState : activeStates) {
                activeStateIds.add(((State) activeState).getStateId());
            }
            if (!activeStateIds.contains(((State) loadedState).getStateId())) {
                stateItems.add(new StateItem((State) loadedState, false));
            }
        }
        statesActivity.setStateList(stateItems);
        StateAdapter statesRecyclerAdapter = listAdapter;
        State state;
        // The current state is checked only on a restored screen; a null current state takes the
        // else branch.
        if (this.fromSavedState && (state = currentState) != null) {
            Chip resetButton = statesActivity.getViewDataBinding().resetButton;
            Intrinsics.checkNotNullExpressionValue(resetButton, "viewDataBinding.resetButton");
            CommonUiExtensionsKt.invisible(resetButton);
            Iterator iterator = statesActivity.getStateList().iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (Intrinsics.areEqual(((StateItem) next).getState().getStateId(), state.getStateId())) {
                    found = next;
                    break;
                }
            }
            StateItem stateItem = (StateItem) found;
            List stateList = statesActivity.getStateList();
            // Move the current state to the top of the list
            if (stateItem != null) {
                stateList.remove(stateItem);
                stateList.add(0, stateItem);
            }
            FirebaseCrashlytics.getInstance().log("StatesActivity - if " + stateList.size());
            statesRecyclerAdapter.submitList(stateList);
        } else {
            FirebaseCrashlytics.getInstance().log("StatesActivity - else " + activeStateList.size());
            statesRecyclerAdapter.submitList(statesActivity.getStateList());
        }
        // The shimmer stops only after a list has been submitted.
        statesActivity.getViewDataBinding().shimmer.stopShimmer();
        statesActivity.getViewDataBinding().shimmer.setVisibility(View.GONE);
        // The selection handler is set again on every emission, built from the active flag and the
        // activity.
        statesRecyclerAdapter.setDoOnStateSelected(new StateSelectedHandler(activeFlag, statesActivity));
        return Unit.INSTANCE;
    }

    public StatesListEmitter(StatesActivity statesActivity, boolean fromSavedState, String activeFlag, String resetFlag, StateAdapter statesRecyclerAdapter, State state) {
        this.activity = statesActivity;
        this.fromSavedState = fromSavedState;
        this.activeFlag = activeFlag;
        this.resetFlag = resetFlag;
        this.listAdapter = statesRecyclerAdapter;
        this.currentState = state;
    }
}
