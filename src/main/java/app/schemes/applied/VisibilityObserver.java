/*
 * Shows the fragment's emptyText view when the posted value is true and hides it (GONE) when
 * false. A null value throws inside the try and is reported through ExceptionUtils.printException
 * without changing the visibility.
 */
package app.schemes.applied;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

public final class VisibilityObserver implements Observer {
    public final AppliedSchemesListFragment fragment;

    public VisibilityObserver(AppliedSchemesListFragment appliedSchemesListFragment) {
        this.fragment = appliedSchemesListFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((Boolean) o);
    }

    public final void onChanged(Boolean bool) {
        try {
            this.fragment.getViewDataBinding().emptyText.setVisibility(bool.booleanValue() ? 0 : 8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
