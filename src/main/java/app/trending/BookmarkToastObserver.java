/*
 * Reacts to a toggled service card from the view model. It redraws that card's row, shows a short
 * toast with the service name and a bookmark or unbookmark message chosen by the card's new flag,
 * and refreshes the fragment's error layout. Exceptions are logged and swallowed.
 */
package app.trending;

import androidx.lifecycle.Observer;

import app.services.ServiceAdapter;

import app.ui.DialogUtilsKt;
import app.ui.ExceptionUtils;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceCardData;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkToastObserver implements Observer<ServiceCardData> {
    public final TrendingServicesFragment fragment;

    public BookmarkToastObserver(TrendingServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(ServiceCardData serviceCardData) {
        try {
            if (serviceCardData != null) {
                if (this.fragment.getAdapter() != null) {
                    ServiceAdapter mAdapter = this.fragment.getAdapter();
                    Intrinsics.checkNotNull(mAdapter);
                    // The position is looked up in the filtered list with indexOf, so the card is
                    // matched by equals rather than by identity.
                    mAdapter.notifyItemChanged(mAdapter.getFilteredServiceList().indexOf(serviceCardData));
                }
                if (serviceCardData.getServiceIsBookmarked()) {
                    DialogUtilsKt.showShortToast(this.fragment.requireActivity(), serviceCardData.getServiceName() + " " + this.fragment.getResources().getString(R.string.bookmark_success_title));
                } else {
                    DialogUtilsKt.showShortToast(this.fragment.requireActivity(), serviceCardData.getServiceName() + " " + this.fragment.getResources().getString(R.string.unbookmark_success_title));
                }
                this.fragment.updateErrorLayout();
            }
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
