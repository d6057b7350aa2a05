/*
 * Applies a filtered list of service tags to the service list screen. The adapter receives the
 * list, the app bar's sort/filter control is set from the list size, and the fragment then
 * refreshes its error layout. Null lists are ignored and any exception is only logged.
 */
package app.servicelist;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.servicetag.ServiceTagData;

import java.util.List;

import app.services.ServiceTagAdapter;

import app.ui.ExceptionUtils;

public final class FilteredServiceObserver implements Observer<List<ServiceTagData>> {
    public final ServiceListFragment fragment;

    public FilteredServiceObserver(ServiceListFragment serviceListFragment) {
        this.fragment = serviceListFragment;
    }

    @Override
    public void onChanged(List<ServiceTagData> list) {
        if (list != null) {
            try {
                ServiceTagAdapter adapter = this.fragment.getAdapter();
                if (adapter != null) {
                    adapter.updateFilteredServiceList(list);
                }
                this.fragment.viewDataBinding().appBar.setSortFilterVisibility(list.size());
                // Runs after the adapter update, so the error layout is refreshed with the
                // filtered list already applied.
                this.fragment.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
