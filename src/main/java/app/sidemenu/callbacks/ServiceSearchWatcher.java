/*
 * Filters the service directory as the search text changes, and only onTextChanged acts. It reads
 * the selected state id from shared preferences (default "-1") and narrows the view model's full
 * service list to that state. For a non-empty query it then keeps the names that contain the
 * query, ignoring case. Finally it toggles the close and search icons, hands the result to the
 * fragment's updateList and setTotalServiceCount, and hides the empty-result text view when
 * nothing matched.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ListScreenBinding9;
import app.files.CommonUiExtensionsKt;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.sidemenu.view.ServiceDirectoryFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.viewmodel.SideMenuViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * TextWatcher for the search box
 */
public final class ServiceSearchWatcher implements TextWatcher {
    public final ListScreenBinding9 binding;
    public final ServiceDirectoryFragment fragment;

    public ServiceSearchWatcher(ServiceDirectoryFragment serviceDirectoryFragment, ListScreenBinding9 listScreenBinding9) {
        this.fragment = serviceDirectoryFragment;
        this.binding = listScreenBinding9;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        List filtered;
        ServiceDirectoryFragment serviceDirectoryFragment = this.fragment;
        // The id is read on every change, so a new state selection takes effect at the next
        // keystroke.
        String stateId = serviceDirectoryFragment.getViewModel().getStringSharedPref("PrefSelectedStateIdDirectory", "-1");
        // A null or empty query restores the state-filtered list and scrolls it back to the top.
        if (text == null || text.length() == 0) {

            // Scrolling to 0 makes the restored list start from its first row.
            serviceDirectoryFragment.getViewDataBinding().resultList.scrollToPosition(0);

            ImageView closeIcon = this.binding.closeIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeIcon, "ivSearchBoxClose");
            CommonUiExtensionsKt.gone(closeIcon);

            ImageView searchIcon = this.binding.filterIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchIcon, "ivSearchIcon");
            CommonUiExtensionsKt.visible(searchIcon);

            // A null, empty or "-1" id means no state filter. For example, id "-1" keeps the whole
            // list, while id "7" keeps only services whose getState equals "7".
            if (stateId != null && stateId.length() != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(stateId, "-1")) {
                Iterable<ServiceData> allServiceList = serviceDirectoryFragment.getViewModel().getAllServiceList();
                ArrayList stateServices = new ArrayList();
                for (Object service : allServiceList) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ServiceData) service).getState(), stateId)) {
                        stateServices.add(service);
                    }
                }
                filtered = stateServices;
            } else {
                // With no filter, the list returned by getAllServiceList is passed on as it is.
                filtered = serviceDirectoryFragment.getViewModel().getAllServiceList();
            }

        } else {
            // For a non-empty query, show the close icon, hide the search icon, and keep the
            // state-filtered services whose name contains the query, ignoring case. Example:
            // state "-1" and query "tax" check every service's name against "tax".
            ImageView closeIcon = this.binding.closeIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(closeIcon, "ivSearchBoxClose");
            CommonUiExtensionsKt.visible(closeIcon);

            ImageView searchIcon = this.binding.filterIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(searchIcon, "ivSearchIcon");
            CommonUiExtensionsKt.gone(searchIcon);

            Collection collection;
            // This is the same state test as in the empty-query branch; change both together so
            // the two paths agree.
            if (stateId != null && stateId.length() != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(stateId, "-1")) {
                collection = new ArrayList();
                for (Object service : serviceDirectoryFragment.getViewModel().getAllServiceList()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ServiceData) service).getState(), stateId)) {
                        collection.add(service);
                    }
                }
            } else {
                collection = serviceDirectoryFragment.getViewModel().getAllServiceList();
            }

            ArrayList matches = new ArrayList();
            for (Object service : collection) {
                // The query is converted inside the loop and gives the same string for every
                // service.
                String query = text.toString();

                // Case-insensitive substring test: the name "Income Tax Filing" matches the query
                // "tax" but not "taxes".
                if (kotlin.text.StringsKt.contains(((ServiceData) service).getServiceName(), query, true)) {
                    matches.add(service);
                }
            }
            filtered = matches;

        }
        serviceDirectoryFragment.updateList(filtered);
        // The count comes from the same filtered list, so it matches what updateList received.
        serviceDirectoryFragment.setTotalServiceCount(filtered.size(), true);

        // This watcher only ever hides this view; it never makes it visible again.
        if (filtered.isEmpty()) {
            TextView textView = this.binding.emptyText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvNumber");
            CommonUiExtensionsKt.gone(textView);
        }
    }
}
