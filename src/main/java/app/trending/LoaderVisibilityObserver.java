/*
 * Shows the fragment's progress bar when the value is true and hides it when the value is false; 0
 * is VISIBLE and 8 is GONE.
 */
package app.trending;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

public final class LoaderVisibilityObserver implements Observer<Boolean> {
    public final TrendingServicesFragment fragment;

    public LoaderVisibilityObserver(TrendingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        try {
            // A null result fails on unboxing and is reported below
            this.fragment.getViewDataBinding().progressBar.setVisibility(bool ? 0 : 8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
