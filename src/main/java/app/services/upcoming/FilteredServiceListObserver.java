/*
 * Applies each non-null filtered service list to the upcoming-services screen. It passes the list
 * to the adapter if one exists, then sets the app bar's sort and filter visibility from the list
 * size. Finally it refreshes the error layout. Null lists are ignored and exceptions are logged.
 */
package app.services.upcoming;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.List;

public final class FilteredServiceListObserver implements Observer<List<ServiceCardData>> {
    public final UpcomingServicesFragment fragment;

    public FilteredServiceListObserver(UpcomingServicesFragment upcomingServicesFragment) {
        this.fragment = upcomingServicesFragment;
    }

    public final void onChanged(List<ServiceCardData> list) {
        UpcomingServicesFragment upcomingServicesFragment = this.fragment;
        if (list != null) {
            try {
                if (upcomingServicesFragment.getServiceAdapter() != null) {
                    upcomingServicesFragment.getServiceAdapter().updateFilteredServiceList(list);
                }
                // Runs even without an adapter, so the app bar still follows the list size; an
                // empty list passes 0.
                upcomingServicesFragment.getViewDataBinding().appBar.setSortFilterVisibility(list.size());
                upcomingServicesFragment.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
