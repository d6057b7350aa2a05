/*
 * Forwards each non-null service list to the owning fragment's adapter through updateServiceList.
 * Unlike the filtered-list observer, it touches neither the app bar nor the error layout.
 */
package app.bookmarks;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

import app.services.ServiceAdapter;
import app.ui.ExceptionUtils;

public final class ServiceListObserver implements Observer<List<ServiceData>> {
    public final BookmarkedServicesFragment owner;

    public ServiceListObserver(BookmarkedServicesFragment bookmarkedServicesFragment) {
        this.owner = bookmarkedServicesFragment;
    }

    public final void onChanged(List<ServiceData> serviceDataList) {
        if (serviceDataList != null) {
            try {
                ServiceAdapter serviceAdapterOrNull = this.owner.getServiceListAdapter();
                // When the adapter does not exist, the list is dropped. Any exception from the
                // update is logged rather than rethrown.
                if (serviceAdapterOrNull != null) {
                    serviceAdapterOrNull.updateServiceList(serviceDataList);
                }
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
