/*
 * Shows the fragment's progress bar while the observed flag is true and removes it from the layout
 * when the flag is false.
 */
package app.services.popular;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ExceptionUtils;

/** @noinspection ALL*/
public final class VisibilityObserver implements Observer {
    public final PopularServicesFragment fragment;

    public VisibilityObserver(PopularServicesFragment popularServicesFragment) {
        this.fragment = popularServicesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object o) {
        onChanged((Boolean) o);
    }

    public final void onChanged(Boolean bool) {
        try {
            View progressView = this.fragment.getViewDataBinding().progressBar;
            Intrinsics.checkNotNullExpressionValue(bool, "result");
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes no space.
            progressView.setVisibility(bool.booleanValue() ? 0 : 8);
        } catch (Exception e) {
            // A null flag makes the check above throw, and that exception also lands here, leaving
            // the bar unchanged.
            ExceptionUtils.printException(e);
        }
    }
}
