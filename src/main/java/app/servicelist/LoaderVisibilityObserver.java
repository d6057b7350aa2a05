/*
 * Shows the service list loader for true and hides it with GONE for false. A null value throws
 * inside the try and is only logged, so visibility stays unchanged.
 */
package app.servicelist;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

public final class LoaderVisibilityObserver implements Observer<Boolean> {
    public final ServiceListFragment fragment;

    public LoaderVisibilityObserver(ServiceListFragment serviceListFragment) {
        this.fragment = serviceListFragment;
    }

    @Override
    public void onChanged(Boolean result) {
        try {
            this.fragment.viewDataBinding().loaderView.setVisibility(result.booleanValue() ? 0 : 8);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
