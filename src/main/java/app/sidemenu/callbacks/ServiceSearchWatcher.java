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
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * Runs on every text change and refilters the full service list from the view model each time.
     * A state id that is null, empty or "-1" means no state filter; otherwise only services whose
     * state equals it are kept.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        List filter2;
        ServiceDirectoryFragment serviceDirectoryFragment = this.fragment;
        String stateId = serviceDirectoryFragment.getViewModel().getStringSharedPref("PrefSelectedStateIdDirectory", "-1");
        // For an empty query, scroll back to the top, swap the close icon for the search icon, and
        // list services by the state filter alone.
        if (charSequence == null || charSequence.length() == 0) {

            serviceDirectoryFragment.getViewDataBinding().resultList.scrollToPosition(0);

            ImageView imageView = this.binding.closeIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivSearchBoxClose");
            CommonUiExtensionsKt.gone(imageView);

            ImageView imageView2 = this.binding.filterIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "ivSearchIcon");
            CommonUiExtensionsKt.visible(imageView2);

            if (stateId != null && stateId.length() != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(stateId, "-1")) {
                Iterable<ServiceData> allServiceList = (Iterable) ((SideMenuViewModel) serviceDirectoryFragment.getViewModel()).getAllServiceList();
                ArrayList filter = new ArrayList();
                for (Object obj : allServiceList) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ServiceData) obj).getState(), stateId)) {
                        filter.add(obj);
                    }
                }
                filter2 = filter;
            } else {
                filter2 = ((SideMenuViewModel) serviceDirectoryFragment.getViewModel()).getAllServiceList();
            }

        } else {
            // For a non-empty query, show the close icon, hide the search icon, and keep the
            // state-filtered services whose name passes zn.g0_2.contains with the query. Example:
            // state "-1" and query "tax" check every service's name against "tax".
            ImageView imageView3 = this.binding.closeIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "ivSearchBoxClose");
            CommonUiExtensionsKt.visible(imageView3);

            ImageView imageView4 = this.binding.filterIcon;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "ivSearchIcon");
            CommonUiExtensionsKt.gone(imageView4);

            Collection collection;
            if (stateId != null && stateId.length() != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(stateId, "-1")) {
                collection = new ArrayList();
                for (Object obj2 : (Iterable) ((SideMenuViewModel) serviceDirectoryFragment.getViewModel()).getAllServiceList()) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((ServiceData) obj2).getState(), stateId)) {
                        collection.add(obj2);
                    }
                }
            } else {
                collection = ((SideMenuViewModel) serviceDirectoryFragment.getViewModel()).getAllServiceList();
            }

            Iterable iterable = (Iterable) collection;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : iterable) {
                String query = charSequence.toString();

                if (kotlin.text.StringsKt.contains(((ServiceData) obj3).getServiceName(), query, true)) {
                    arrayList2.add(obj3);
                }
            }
            filter2 = arrayList2;

        }
        // The list and the total count are both updated from the same filtered result.
        serviceDirectoryFragment.updateList(filter2);
        serviceDirectoryFragment.setTotalServiceCount(filter2.size(), true);

        // tvNumber is hidden on an empty result, and this watcher never makes it visible again.
        if (filter2.isEmpty()) {
            TextView textView = this.binding.emptyText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "tvNumber");
            CommonUiExtensionsKt.gone(textView);
        }
    }
}
