/*
 * Receives the result of the state-picking screen and applies it to the state services fragment.
 * An OK result with data builds a State from its extras and stores it as the user's state and in
 * the view model. It then empties the services list and renames the dashboard tab. A cleared
 * result resets the stored state and notifies the parent view model, while a cancel with no state
 * chosen leaves the screen.
 */
package app.states;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import kotlin.collections.CollectionsKt;

import dashboard3.HomeTabCallbacks;

import ui.dispatch.DispatchRunnable;

import app.ui.ExceptionUtils;

import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.states.State;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.view.StateServicesFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.states.viewmodel.StateServiceViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResultCallback;

public final class StateResultHandler implements ActivityResultCallback<ActivityResult> {

    public final StateServicesFragment fragment;

    @Override
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");

        int resultCode = result.getResultCode();
        Intent data = result.getData();
        StateServicesFragment self = this.fragment;

        String str_id;
        String str_name;
        String str_banner_url;

        State selectedState;
        // -1 is Android's RESULT_OK; an OK result without an Intent is handled the same way as a
        // failed one.
        if (resultCode != -1 || data == null) {
            // 80803 signals that the user cleared the selected state
            if (resultCode == 80803) {
                self.getViewModel().setCurrentState(null);
                self.getViewModel().stateReset();
                FragmentActivity activity = self.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                // The cleared selection is saved as a State with an empty name, id "-1" and no
                // banner.
                selectedState = new State("", "-1", null);
                CommonUiExtensionsKt.setUserState(activity, selectedState, self.getViewModel().getStorageRepository());
                // A failure posting the reset to the parent view model is only printed, so the
                // view post below still runs.
                try {
                    self.getParentViewModel().getOnStateReset().postValue(true);
                } catch (Exception e) {
                    ExceptionUtils.printException(e);
                }
                View persistedChooseStateView = self.getView();
                // The runnable is posted only while the fragment still has a view.
                if (persistedChooseStateView != null) {
                    persistedChooseStateView.post(new DispatchRunnable(self, 2));
                }
                return;
            }
            // 0 is RESULT_CANCELED; backing out only when no state is current keeps the screen
            // open when a state was chosen before.
            if (resultCode == 0 && self.getViewModel().getCurrentState() == null) {
                self.requireActivity().onBackPressed();
            }
            return;
        } else {
            str_id = data.getStringExtra("current_state_id");
            if (str_id == null) {
                // Missing id or name extras become empty strings, while a missing banner URL stays
                // null.
                str_id = "";
            }

            str_name = data.getStringExtra("current_state_name");
            if (str_name == null) {
                str_name = "";
            }

            str_banner_url = data.getStringExtra("current_state_banner_url");
            selectedState = new State(str_name, str_id, str_banner_url);

            FragmentActivity activity = self.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            CommonUiExtensionsKt.setUserState(activity, selectedState, self.getViewModel().getStorageRepository());
            self.getViewModel().saveSelectedState(selectedState);
            ((StateServiceViewModel) self.getViewModel()).setUiServicesList(CollectionsKt.emptyList());
            HomeTabCallbacks homeTabCallbacks = self.getDashboardListener();
            if (homeTabCallbacks != null) {
                homeTabCallbacks.onStateTabNameChange(str_name);
                return;
            } else {
                return;
            }
        }
    }

    public StateResultHandler(StateServicesFragment fragment) {
        this.fragment = fragment;
    }
}
