/*
 * Pushes each new filtered service list into the fragment's adapter when one exists, then sets the
 * sort and filter controls from the list size and refreshes the error layout. A null list is
 * ignored, and exceptions are logged.
 */
package app.trending;

import androidx.lifecycle.Observer;

import app.services.ServiceAdapter;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.List;

public final class FilteredServiceListObserver implements Observer<List<ServiceCardData>> {
    public final TrendingServicesFragment fragment;

    public FilteredServiceListObserver(TrendingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ServiceCardData> list) {
        if (list != null) {
            try {
                ServiceAdapter mAdapter = this.fragment.getAdapter();
                if (mAdapter != null) {
                    mAdapter.updateFilteredServiceList(list);
                }
                // This runs even when the adapter is null, so the app bar still reflects the list
                // size.
                this.fragment.getViewDataBinding().appBar.setSortFilterVisibility(list.size());
                this.fragment.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
