/*
 * Shows the toolbar loader while the posted value is true and hides it (GONE) when false. When
 * loading starts, it also calls updateStateViews(false, 0, "") on the fragment before the loader
 * is shown.
 */
package app.schemes.applied;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoaderObserver implements Observer {
    public final AppliedSchemesListFragment fragment;

    public LoaderObserver(AppliedSchemesListFragment appliedSchemesListFragment) {
        this.fragment = appliedSchemesListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Boolean) o);
    }

    public final void onChanged(Boolean bool) {
        try {
            View loaderView = this.fragment.getViewDataBinding().toolbarView.loaderView;
            // A null value fails this check with an exception, which the catch below prints and
            // swallows, leaving the loader unchanged.
            Intrinsics.checkNotNullExpressionValue(bool, "result");
            int visibility = 0;
            if (bool.booleanValue()) {
                this.fragment.updateStateViews(false, 0, "");
            } else {
                visibility = 8;
            }
            loaderView.setVisibility(visibility);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
