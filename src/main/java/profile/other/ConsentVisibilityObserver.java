/*
 * Shows or hides the consent checkbox on the profile details screen whenever a Boolean is
 * observed. Any exception raised here, including one from a null value, is caught and printed
 * instead of being thrown.
 */
package profile.other;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.other.ProfileOtherDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentVisibilityObserver implements Observer<Boolean> {

    public final ProfileOtherDetailsFragment fragment;

    public ConsentVisibilityObserver(ProfileOtherDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean res) {
        try {
            View view = this.fragment.getViewDataBinding().cbConsent;
            Intrinsics.checkNotNullExpressionValue(res, "result");
            // true makes the checkbox VISIBLE (0), false makes it GONE (8), which also frees its
            // layout space.
            view.setVisibility(res.booleanValue() ? 0 : 8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
