/*
 * Matches the state shown in the profile form against the view model's state list and starts a
 * city fetch for it. setUpProfileData runs first for every status. Then, only for ordinal 0, which
 * StateSelectionWhenMappings maps to case 1, the first state whose name matches the shown text
 * ignoring case becomes the selected state, and its id is passed to fetchCities. Exceptions are
 * printed.
 */
package profile;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.api.Resource;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ExceptionUtils;

public final class StateSelectionObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Resource stateSelected = (Resource) it;
        try {
            // Runs before the match, so the text compared below is whatever setUpProfileData
            // leaves in the field.
            this.fragment.setUpProfileData();
            if (StateSelectionWhenMappings.$EnumSwitchMapping$0[stateSelected.getStatus().ordinal()] == 1) {
                int size = this.fragment.getViewModel().getStateList().size();
                for (int i = 0; i < size; i++) {
                    // Only names are compared here, so a shown state id would not match.
                    if (StringsKt.equals(this.fragment.getViewDataBinding().stateLayout.valueText.getText().toString(), this.fragment.getViewModel().getStateList().get(i).getStateName(), true)) {
                        this.fragment.getViewModel().setSelectedState(i);
                        ProfileGeneralFragmentViewModel viewModel = this.fragment.getViewModel();
                        FragmentActivity requireActivity = this.fragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        // With no match, no state is selected and no fetch starts.
                        viewModel.fetchCities(requireActivity, this.fragment.getViewModel().getStateList().get(i).getStateId());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public StateSelectionObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
