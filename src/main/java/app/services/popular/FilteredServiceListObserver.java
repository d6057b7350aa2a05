/*
 * Reacts to each new filtered list of popular services: it hands the list to the fragment's
 * adapter, passes the list size to the app bar's setSortFilterVisibility, and then refreshes the
 * error layout.
 */
package app.services.popular;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.PopularServicesData;

import java.util.List;

import app.services.ServiceAdapter;

import app.ui.ExceptionUtils;

public final class FilteredServiceListObserver implements Observer {
    public final PopularServicesFragment fragment;

    public FilteredServiceListObserver(PopularServicesFragment popularServicesFragment) {
        this.fragment = popularServicesFragment;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((List) o);
    }

    public final void onChanged(List<PopularServicesData> result) {
        PopularServicesFragment popularServicesFragment = this.fragment;
        // A null emission is ignored, and the adapter and layout stay as they were.
        if (result != null) {
            try {
                ServiceAdapter serviceAdapter = popularServicesFragment.getServiceAdapter();
                if (serviceAdapter != null) {
                    serviceAdapter.updateFilteredServiceList(result);
                }
                // This call and the error-layout refresh still run when the adapter is null; only
                // the list update is skipped.
                popularServicesFragment.getViewDataBinding().appBar.setSortFilterVisibility(result.size());
                popularServicesFragment.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
