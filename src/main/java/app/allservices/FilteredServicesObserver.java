/*
 * Reacts to filtered-list emissions the same way AllServicesObserver handles full lists: a null
 * emission is skipped, a missing adapter skips only the list update, and exceptions are printed
 * instead of propagated.
 */
package app.allservices;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

/**
 * Updates the adapter with the filtered service list and toggles the no-data empty state view.
 */
public final class FilteredServicesObserver implements Observer<List<? extends ServiceData>> {

    public final AllServicesFragment fragment;

    public FilteredServicesObserver(AllServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(List<? extends ServiceData> services) {
        if (services != null) {
            try {
                ServiceListAdapter adapter = fragment.serviceAdapter;
                if (adapter != null)
                    adapter.updateFilteredServiceList((List<ServiceData>) services);
                // An empty result switches the fragment to its no-data view, and a non-empty one
                // switches it back.
                fragment.setNoDataScreen(services.isEmpty());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
