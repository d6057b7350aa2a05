/*
 * Filters a fixed list of services in a department picker as the user types, matching service
 * names case-insensitively against the whole query. Each text change rebuilds the filtered list
 * from the full list, toggles the search icons and pushes the result to the dialog. An empty query
 * restores the full list. afterTextChanged and beforeTextChanged do nothing, so all the work
 * happens in onTextChanged.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.files.CommonUiExtensionsKt;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.ServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseDepartmentDialog;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DepartmentSearchWatcher implements TextWatcher {
    public final ChooseDepartmentDialog dialog;
    /**
     * The full list is kept unchanged and every keystroke filters from it, so deleting characters
     * widens the results again.
     */
    public final List<ServiceData> items;

    public DepartmentSearchWatcher(List<ServiceData> list, ChooseDepartmentDialog dialog, EditText etSearch) {
        this.items = list;
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int i, int i2, int i3) {
        final List<ServiceData> list2 = this.items;
        Iterable iterable = (Iterable) list2;
        Collection collection2 = new ArrayList();
        for (Object obj : iterable) {
            // String.valueOf turns a null query into the text null. The true flag ignores case, so
            // the query tax matches both Income Tax and TAX.
            if (StringsKt.contains(((ServiceData) obj).getServiceName(), String.valueOf(s), true)) {
                collection2.add(obj);
            }
        }
        // Both views are hidden on every change and are shown again only when a non-empty query
        // matches nothing.
        CommonUiExtensionsKt.gone(this.dialog.getViewDataBinding().x);
        CommonUiExtensionsKt.gone(this.dialog.getViewDataBinding().y);
        if (String.valueOf(s).length() > 0) {
            ImageView ivSearchBoxClose = this.dialog.getViewDataBinding().e;
            Intrinsics.checkNotNullExpressionValue(ivSearchBoxClose, "viewDataBinding.ivSearchBoxClose");
            CommonUiExtensionsKt.visible(ivSearchBoxClose);
            ImageView ivSearchIcon = this.dialog.getViewDataBinding().i;
            Intrinsics.checkNotNullExpressionValue(ivSearchIcon, "viewDataBinding.ivSearchIcon");
            CommonUiExtensionsKt.gone(ivSearchIcon);
            // With no match, the noData views become visible and an empty list is sent, which
            // clears the previous results.
            if (collection2.isEmpty()) {
                ImageView noData = this.dialog.getViewDataBinding().x;
                Intrinsics.checkNotNullExpressionValue(noData, "viewDataBinding.noData");
                CommonUiExtensionsKt.visible(noData);
                TextView noDataText = this.dialog.getViewDataBinding().y;
                Intrinsics.checkNotNullExpressionValue(noDataText, "viewDataBinding.noDataText");
                CommonUiExtensionsKt.visible(noDataText);
                collection2 = CollectionsKt.emptyList();
            }
            this.dialog.updateRecyclerView((List) collection2);
            return;
        }
        // For an empty query, the close icon hides, the search icon returns and the full list is
        // shown again.
        ImageView ivSearchBoxClose2 = this.dialog.getViewDataBinding().e;
        Intrinsics.checkNotNullExpressionValue(ivSearchBoxClose2, "viewDataBinding.ivSearchBoxClose");
        CommonUiExtensionsKt.gone(ivSearchBoxClose2);
        ImageView ivSearchIcon2 = this.dialog.getViewDataBinding().i;
        Intrinsics.checkNotNullExpressionValue(ivSearchIcon2, "viewDataBinding.ivSearchIcon");
        CommonUiExtensionsKt.visible(ivSearchIcon2);
        // The empty list is posted before the full list, so the dialog receives two updates in
        // that order.
        this.dialog.updateRecyclerView(CollectionsKt.emptyList());
        this.dialog.updateRecyclerView(list2);
    }
}
