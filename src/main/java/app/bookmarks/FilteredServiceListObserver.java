/*
 * Pushes each non-null filtered service list into the owning fragment's adapter. It then sets the
 * app bar's sort and filter visibility from the list length and refreshes the error layout. Null
 * lists are ignored and exceptions are logged.
 */
package app.bookmarks;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import java.util.List;

import app.services.ServiceAdapter;
import app.ui.ExceptionUtils;

public final class FilteredServiceListObserver implements Observer<List<ServiceData>> {
    public final BookmarkedServicesFragment owner;

    public FilteredServiceListObserver(BookmarkedServicesFragment bookmarkedServicesFragment) {
        this.owner = bookmarkedServicesFragment;
    }

    public final void onChanged(List<ServiceData> serviceDataList) {
        if (serviceDataList != null) {
            try {
                ServiceAdapter serviceAdapterOrNull = this.owner.getServiceListAdapter();
                if (serviceAdapterOrNull != null) {
                    serviceAdapterOrNull.updateFilteredServiceList(serviceDataList);
                }
                // Runs even when the adapter is null, so the app bar still reflects the list size,
                // for example 0 for an empty list.
                this.owner.getViewDataBinding().appBar.setSortFilterVisibility(serviceDataList.size());
                this.owner.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
