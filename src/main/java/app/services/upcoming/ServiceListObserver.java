/*
 * Forwards each non-null full service list to the fragment's adapter through updateServiceList.
 * Nothing happens when the list is null or the fragment has no adapter, and exceptions are logged.
 */
package app.services.upcoming;

import androidx.lifecycle.Observer;

import app.services.ServiceAdapter;

import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import java.util.List;

public final class ServiceListObserver implements Observer<List<ServiceCardData>> {
    public final UpcomingServicesFragment fragment;

    public ServiceListObserver(UpcomingServicesFragment upcomingServicesFragment) {
        this.fragment = upcomingServicesFragment;
    }

    public final void onChanged(List<ServiceCardData> list) {
        if (list != null) {
            try {
                ServiceAdapter serviceAdapter = this.fragment.getServiceAdapter();
                if (serviceAdapter != null) {
                    // Unlike the filtered-list observer, this does not touch the app bar or the
                    // error layout.
                    serviceAdapter.updateServiceList(list);
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
