/*
 * Handles quick service clicks from the dashboard. A logged-out user who taps a service of type
 * "T" has the service details saved to preferences and is sent to the login popup. Every other tap
 * opens the service in the common web view straight away. A view-more tap opens the full services
 * screen for the item's category.
 */
package dashboard;

import android.content.Context;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.quickservices.QuickServiceData;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import app.quickservice.QuickServiceListener;
import app.webview2.CommonWebViewIntentsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class QuickServiceClickHandler2 implements QuickServiceListener {
   public final MyUmangDashboardFragment fragment;

   public QuickServiceClickHandler2(MyUmangDashboardFragment fragment) {
      this.fragment = fragment;
   }

   public void onQuickServiceItemClick(QuickServiceData.ServicesData item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The type check ignores case, so "t" also counts. A logged-in user always takes the direct
      // web view path.
      if (StringsKt.equals(item.getService_type(), "T", true) && !this.fragment.getViewModel().isUserLoggedIn()) {
         this.fragment.getViewModel().setStringSharedPref("service_url", item.getUrl());
         this.fragment.getViewModel().setStringSharedPref("service_name", item.getDepartment_name());
         this.fragment.getViewModel().setStringSharedPref("service_id", String.valueOf(item.getDepartment_id()));
         MyUmangDashboardFragmentViewModel viewModel = this.fragment.getViewModel();
         String locale = UmangApplication.languageCode;
         Intrinsics.checkNotNullExpressionValue(locale, "selectedLocaleGlobal");
         viewModel.setStringSharedPref("service_language", locale);
         // This is written after the service details and before the popup, as part of the same
         // stored set.
         this.fragment.getViewModel().setStringSharedPref("0", "100");
         this.fragment.showLoginPopup(null);
      } else {
         Context context = this.fragment.getContext();
         // The fragment must still be attached to a context. A detached fragment throws here
         // before anything opens.
         Intrinsics.checkNotNull(context);
         CommonWebViewIntentsKt.startServicesCommonWebView(context, item.getUrl(), String.valueOf(item.getDepartment_id()), item.getDepartment_name(), UmangApplication.languageCode);
      }

   }

   public void onQuickServiceViewMoreClick(QuickServiceData item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Opens the full services screen filtered to this item's core category id.
      String categoryId = item.getCore_category().getCategoryId();
      this.fragment.openAllServicesActivity(categoryId);
   }
}
