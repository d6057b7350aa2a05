/*
 * Observes Boolean values and shows the error view inside the details screen's error layout on
 * true, or sets it to GONE on false.
 */
package app.applications;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.ApplicationDetailsBinding;

import in.gov.norbelix.negd.g2c.kotlin.ui.applications.details.ApplicationDetailsActivity;

public final class LoadingVisibilityObserver implements Observer {
    public final ApplicationDetailsActivity activity;

    public LoadingVisibilityObserver(ApplicationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // The generic entry point casts the value and delegates; a non-Boolean value throws
        // ClassCastException here, outside the try block.
        onChanged((Boolean) o);
    }

    public final void onChanged(Boolean bool) {
        // A null value fails on unboxing; that exception is caught and printed, and the visibility
        // stays unchanged.
        try {
            ((ApplicationDetailsBinding) this.activity.getViewDataBinding()).errorLayout.errorView.setVisibility(bool.booleanValue() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
