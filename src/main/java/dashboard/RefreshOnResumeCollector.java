/*
 * Collects boolean values for the dashboard fragment. Each false value asks the view model to
 * refresh the main dashboard with the host activity as context. True values are ignored, and the
 * collector never suspends.
 */
package dashboard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;
import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class RefreshOnResumeCollector implements FlowCollector {
   public final MyUmangDashboardFragment fragment;

   public RefreshOnResumeCollector(MyUmangDashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public Object emit(Object o, Continuation continuation) {
      return emit(((Boolean) o).booleanValue(), continuation);
   }

   public final Object emit(boolean value, Continuation<? super Unit> continuation) {
      // Only false triggers the refresh. A run of false values refreshes once per value.
      if (!value) {
         MyUmangDashboardFragmentViewModel viewModel = this.fragment.getViewModel();
         // This throws IllegalStateException if the fragment is no longer attached to an activity.
         FragmentActivity activity = this.fragment.requireActivity();
         Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
         viewModel.refreshMainDashboardOnResume((Context)activity);
      }

      return Unit.INSTANCE;
   }
}
