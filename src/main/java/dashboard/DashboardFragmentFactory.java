/*
 * Creates dashboard fragments. newInstance returns a new fragment on every call, and
 * setWebViewUpdate forwards its flag to the fragment's companion.
 */
package dashboard;

import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DashboardFragmentFactory {
   public DashboardFragmentFactory(DefaultConstructorMarker marker) {
   }

   public final MyUmangDashboardFragment newInstance() {
      return new MyUmangDashboardFragment();
   }

   public final void setWebViewUpdate(boolean update) {
      MyUmangDashboardFragment.Companion.setWebViewUpdate(update);
   }
}
