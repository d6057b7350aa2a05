/*
 * Filters a ChooseServiceDialog's service list as the user types, matching each
 * DepartmentServiceData server name against the query without regard to case. A non-empty query
 * swaps the search icon for a close icon and shows the matches, or the no-data views when none
 * match. An empty query restores the icons and the full list held in items.
 */
package app.sidemenu.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.services.departmentservices.DepartmentServicesPdData;
import in.gov.norbelix.negd.g2c.kotlin.ui.features.sidemenu.view.ChooseServiceDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.files.CommonUiExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ServiceSearchTextWatcher implements TextWatcher {
   /**
    * The complete unfiltered list. Each entry is cast to DepartmentServiceData when filtering, so
    * the list must hold only that type.
    */
   public final List items;
   public final ChooseServiceDialog dialog;

   public ServiceSearchTextWatcher(List items, ChooseServiceDialog dialog, EditText etSearch) {
      this.items = items;
      this.dialog = dialog;
   }

   public void afterTextChanged(Editable s) {
   }

   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence s, int start, int before, int count) {
      // services whose server name contains the query, ignoring case
      Collection filtered = new ArrayList();
      // Runs on every change. For example, with names "Water Bill" and "Tax Filing", typing "BILL"
      // keeps only "Water Bill", because the true argument to contains turns on ignoreCase.
      for (Object item : (Iterable)this.items) {
         if (StringsKt.contains(((DepartmentServicesPdData.DepartmentServiceData)item).getServerName(), String.valueOf(s), true)) {
            filtered.add(item);
         }
      }

      if (String.valueOf(s).length() > 0) {
         ImageView closeIcon = this.dialog.getViewDataBinding().ivSearchBoxClose;
         Intrinsics.checkNotNullExpressionValue(closeIcon, "viewDataBinding.ivSearchBoxClose");
         CommonUiExtensionsKt.visible(closeIcon);
         ImageView searchIcon = this.dialog.getViewDataBinding().ivSearchIcon;
         Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.ivSearchIcon");
         CommonUiExtensionsKt.gone(searchIcon);
         // No match shows both no-data views and passes an empty list to the dialog; for example,
         // the query "xyz" against "Water Bill" and "Tax Filing".
         if (filtered.isEmpty()) {
            ImageView noData = this.dialog.getViewDataBinding().noData;
            Intrinsics.checkNotNullExpressionValue(noData, "viewDataBinding.noData");
            CommonUiExtensionsKt.visible(noData);
            TextView noDataText = this.dialog.getViewDataBinding().noDataText;
            Intrinsics.checkNotNullExpressionValue(noDataText, "viewDataBinding.noDataText");
            CommonUiExtensionsKt.visible(noDataText);
            filtered = CollectionsKt.emptyList();
         }

         this.dialog.updateRecyclerView((List)filtered);
      } else {
         ImageView closeIcon = this.dialog.getViewDataBinding().ivSearchBoxClose;
         Intrinsics.checkNotNullExpressionValue(closeIcon, "viewDataBinding.ivSearchBoxClose");
         CommonUiExtensionsKt.gone(closeIcon);
         ImageView searchIcon = this.dialog.getViewDataBinding().ivSearchIcon;
         Intrinsics.checkNotNullExpressionValue(searchIcon, "viewDataBinding.ivSearchIcon");
         CommonUiExtensionsKt.visible(searchIcon);
         this.dialog.updateRecyclerView(this.items);
      }
   }
}
