/*
 * Switches the profile form between editing and viewing as the observed flag changes. The fragment
 * toggles its fields first. A true flag then sets up the buttons, while a false flag hides the
 * save and cancel buttons and their layout and then calls setUpProfileData.
 */
package profile;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

public final class EditModeObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Boolean result = (Boolean) it;
        try {
            ProfileGeneralFragment fragment = this.fragment;
            // A null flag throws here; the catch prints it, so nothing on screen changes.
            Intrinsics.checkNotNullExpressionValue(result, "result");
            fragment.disableEnableFields(result);
            if (result) {
                this.fragment.setupButtonsView();
            } else {
                this.fragment.getViewDataBinding().saveButton.setVisibility(View.GONE);
                this.fragment.getViewDataBinding().cancelButton.setVisibility(View.GONE);
                this.fragment.getViewDataBinding().buttonsLayout.setVisibility(View.GONE);
                this.fragment.setUpProfileData();
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public EditModeObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
