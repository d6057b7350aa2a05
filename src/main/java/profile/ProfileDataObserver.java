/*
 * Copies the profile form back into each observed GeneralPdData in place: name, gender, date of
 * birth, and the state and district ids. Text values come trimmed from the binding, while state
 * and district come from the view model's current selection.
 */
package profile;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.GeneralPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.ExceptionUtils;
import app.ui.LocalizedResources;

public final class ProfileDataObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        GeneralPdData userDetails = (GeneralPdData) it;
        try {
            userDetails.setNam(StringsKt.trim(this.fragment.getViewDataBinding().layoutFullName.ctvFullName.getText().toString()).toString());
            LocalizedResources localizedResources = LocalizedResources.instance;
            String gender = StringsKt.trim(this.fragment.getViewDataBinding().genderLayout.valueText.getText().toString()).toString();
            // requireActivity throws when the fragment has no activity; the catch prints it, but
            // the name set above stays changed, so the update can stop partway.
            FragmentActivity activity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // LocalizedResources turns the shown gender label into a code and needs the activity
            // to do so.
            userDetails.setGndr(localizedResources.getGenderCode(gender, activity));
            userDetails.setDob(StringsKt.trim(this.fragment.getViewDataBinding().dobLayout.valueText.getText().toString()).toString());
            userDetails.setSt(this.fragment.getViewModel().getSelectedStateId());
            userDetails.setDist(this.fragment.getViewModel().getSelectedDistrictId());
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public ProfileDataObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
