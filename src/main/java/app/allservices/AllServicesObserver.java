/*
 * Reacts to LiveData emissions of service lists: a null emission is skipped, and any exception
 * from the adapter or the fragment is printed rather than passed back to the observer dispatch.
 */
package app.allservices;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

/**
 * Updates the adapter with the new service list and toggles the no-data empty state view.
 */
public final class AllServicesObserver implements Observer<List<? extends ServiceData>> {

    public final AllServicesFragment fragment;

    public AllServicesObserver(AllServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<? extends ServiceData> services) {
        if (services != null) {
            try {
                ServiceListAdapter adapter = fragment.serviceAdapter;
                // The adapter may not exist yet, but the empty-state toggle on the next line still
                // runs when it is null.
                if (adapter != null) adapter.updateFilteredServiceList((List<ServiceData>) services);
                fragment.setNoDataScreen(services.isEmpty());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
