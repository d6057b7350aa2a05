/*
 * Reacts to a service whose bookmark flag changed. It shows a short toast naming the service with
 * an added or removed message, removes the service from the owning fragment's adapter, then
 * refreshes the fragment's error layout. Null values are ignored, and any exception is logged
 * instead of propagating.
 */
package app.bookmarks;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;

import app.services.ServiceAdapter;
import app.ui.DialogUtilsKt;
import app.ui.ExceptionUtils;

public final class BookmarkToggleObserver implements Observer<ServiceData> {
    public final BookmarkedServicesFragment owner;

    public BookmarkToggleObserver(BookmarkedServicesFragment bookmarkedServicesFragment) {
        this.owner = bookmarkedServicesFragment;
    }

    public final void onChanged(ServiceData serviceData) {
        if (serviceData != null) {
            try {
                boolean serviceIsBookmarked = serviceData.getServiceIsBookmarked();
                BookmarkedServicesFragment bookmarkedServicesFragment = this.owner;
                StringBuilder sb2 = new StringBuilder();
                // The message is the service name, a space, then a resource string chosen by the
                // flag. A null name is appended as the text "null".
                if (serviceIsBookmarked) {
                    sb2.append(serviceData.getServiceName());
                    sb2.append(" ");
                    sb2.append(bookmarkedServicesFragment.getResources().getString(R.string.added_to_bookmarked_chips));
                } else {
                    sb2.append(serviceData.getServiceName());
                    sb2.append(" ");
                    sb2.append(bookmarkedServicesFragment.getResources().getString(R.string.remove_from_bookmarked_chips));
                }
                final String sb = sb2.toString();
                DialogUtilsKt.showShortToast(bookmarkedServicesFragment.requireActivity(), sb);
                ServiceAdapter serviceAdapterOrNull = this.owner.getServiceListAdapter();
                if (serviceAdapterOrNull != null) {
                    // The service is removed whichever way its flag points. With no adapter,
                    // removal is skipped but the error layout is still updated.
                    serviceAdapterOrNull.removeServiceData(serviceData);
                }
                this.owner.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }

}
