/*
 * Reacts to a changed service card on the upcoming-services screen. For a non-null card it redraws
 * that card's row in the fragment's adapter, if the fragment has one. It then shows a short toast
 * saying the service was added to or removed from bookmarks, chosen by the card's current bookmark
 * flag, and refreshes the fragment's error layout. Null cards are ignored, and any exception along
 * the way is logged rather than thrown.
 */
package app.services.upcoming;

import androidx.lifecycle.Observer;

import app.ui.DialogUtilsKt;
import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkChangeObserver implements Observer<ServiceCardData> {
    public final UpcomingServicesFragment fragment;

    public BookmarkChangeObserver(UpcomingServicesFragment upcomingServicesFragment) {
        this.fragment = upcomingServicesFragment;
    }

    public final void onChanged(ServiceCardData serviceCardData) {
        UpcomingServicesFragment upcomingServicesFragment = this.fragment;
        if (serviceCardData != null) {
            try {
                if (upcomingServicesFragment.getServiceAdapter() != null) {
                    Intrinsics.checkNotNull(upcomingServicesFragment.getServiceAdapter());
                    // The row position comes from an equals-based lookup in the filtered list the
                    // adapter currently shows, so only a card present in that list maps to a real
                    // row.
                    int indexOf = upcomingServicesFragment.getServiceAdapter().getFilteredServiceList().indexOf(serviceCardData);
                    Intrinsics.checkNotNull(upcomingServicesFragment.getServiceAdapter());
                    upcomingServicesFragment.getServiceAdapter().notifyItemChanged(indexOf);
                }
                // The flag is read as it is at delivery time, so the toast reflects whatever state
                // the card already holds.
                if (serviceCardData.getServiceIsBookmarked()) {
                    // Toast text is the service name, a space, then the localized
                    // added-to-bookmark string.
                    DialogUtilsKt.showShortToast(upcomingServicesFragment.requireActivity(), serviceCardData.getServiceName() + " " + upcomingServicesFragment.getResources().getString(R.string.string_u_added_to_bookmark));
                } else {
                    DialogUtilsKt.showShortToast(upcomingServicesFragment.requireActivity(), serviceCardData.getServiceName() + " " + upcomingServicesFragment.getResources().getString(R.string.string_u_removed_from_bookmark));
                }
                // Called after the adapter update so the error layout is judged against the
                // redrawn list.
                upcomingServicesFragment.updateErrorLayout();
            } catch (Exception e) {
                ExceptionUtils.printException(e);
            }
        }
    }
}
