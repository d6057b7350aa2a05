/*
 * Shows the verify card's loader while the observed flag is true and hides it with GONE, which
 * frees its layout space, when the flag is false; exceptions are printed.
 */
package profile;

import android.view.View;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.profile.general.ProfileGeneralFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

public final class ProgressVisibilityObserver implements Observer {
    public final ProfileGeneralFragment fragment;

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object it) {
        Boolean result = (Boolean) it;
        try {
            View loaderView = this.fragment.getViewDataBinding().verifyCard.loaderView;
            // A null flag throws here, and the catch leaves the loader's visibility as it was.
            Intrinsics.checkNotNullExpressionValue(result, "result");
            loaderView.setVisibility(result.booleanValue() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
    public ProgressVisibilityObserver(ProfileGeneralFragment profileGeneralFragment) {
        this.fragment = profileGeneralFragment;
    }
}
