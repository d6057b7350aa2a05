package profile;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

/**
 * Switches the profile form between editing and viewing when the edit flag changes.
 */
public final class EditModeObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Boolean result = (Boolean) it;
        try {
            ProfileGeneralFragment fragment = this.fragment;
            // A null flag throws here and is caught below, leaving the fields and buttons as they
            // were.
            Intrinsics.checkNotNullExpressionValue(result, "result");
            ProfileGeneralFragment._access$disableEnableFields(fragment, result);
            if (result) {
                this.fragment.setupButtonsView();
            } else {
                ProfileGeneralFragment.access$getViewDataBinding(this.fragment).saveButton.setVisibility(View.GONE);
                ProfileGeneralFragment.access$getViewDataBinding(this.fragment).cancelButton.setVisibility(View.GONE);
                ProfileGeneralFragment.access$getViewDataBinding(this.fragment).buttonsLayout.setVisibility(View.GONE);
                ProfileGeneralFragment._access$setUpProfileData(this.fragment);
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public EditModeObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
