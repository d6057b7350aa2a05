/*
 * Handles results from an activity launched by the dashboard fragment. When the result code is 0,
 * the fragment's items are reset from the view model's main UI list.
 */
package dashboard;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardActivityResultListener implements ActivityResultCallback<ActivityResult> {
   public final MyUmangDashboardFragment fragment;

   public DashboardActivityResultListener(MyUmangDashboardFragment fragment) {
      this.fragment = fragment;
   }


   @Override
   public final void onActivityResult(ActivityResult result) {
      Intrinsics.checkNotNullParameter(result, "result");
      // Code 0 is Activity.RESULT_CANCELED. Every other code leaves the dashboard untouched.
      if (result.getResultCode() == 0) {
         this.fragment.setDashboardItems(((MyUmangDashboardFragmentViewModel)this.fragment.getViewModel()).getMainUIList());
      }

   }
}
