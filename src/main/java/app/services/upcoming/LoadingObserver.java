/*
 * Shows or hides the fragment's progress bar for each posted loading flag, logging any exception.
 */
package app.services.upcoming;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer<Boolean> {
    public final UpcomingServicesFragment fragment;

    public LoadingObserver(UpcomingServicesFragment upcomingServicesFragment) {
        this.fragment = upcomingServicesFragment;
    }

    public final void onChanged(Boolean bool) {
        try {
            View loadingView = this.fragment.getViewDataBinding().progressBar;
            // A null flag throws here; the catch logs it and leaves the progress bar unchanged.
            Intrinsics.checkNotNullExpressionValue(bool, "result");
            // 0 and 8 are View.VISIBLE and View.GONE.
            loadingView.setVisibility(bool.booleanValue() ? 0 : 8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
