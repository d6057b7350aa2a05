/*
 * Reacts to a service posted after a bookmark change. The row holding that service in the
 * adapter's filtered list is redrawn, and a short toast shows the service name followed by one of
 * two strings chosen by its bookmark flag. Null emissions are ignored and exceptions are printed.
 */
package app.allservices;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

/**
 * Refreshes the changed service row after a bookmark toggle and shows a toast
 * matching the new bookmark state.
 */
public final class ServiceBookmarkObserver implements Observer<ServiceData> {

    public final AllServicesFragment fragment;

    public ServiceBookmarkObserver(AllServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ServiceData service) {
        if (service != null) {
            try {
                if (fragment.serviceAdapter != null) {
                    ServiceListAdapter adapter = fragment.serviceAdapter;
                    // indexOf uses ServiceData equality, so the row is found only if the posted
                    // object equals an entry of the filtered list.
                    int position = adapter.getFilteredServiceList().indexOf(service);
                    RecyclerView.Adapter<?> recyclerAdapter = fragment.serviceAdapter;
                    recyclerAdapter.notifyItemChanged(position);
                }
                // BookmarkToggleCollector posts the service after inverting the flag, so this
                // reads the new state.
                if (service.getServiceIsBookmarked()) {
                    fragment.showShortToastMessages(
                            service.getServiceName()
                                    + " "
                                    + fragment.getResources().getString(2132017342));
                } else {
                    fragment.showShortToastMessages(
                            service.getServiceName()
                                    + " "
                                    + fragment.getResources().getString(2132019153));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
