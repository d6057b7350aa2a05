/*
 * Watches the dashboard adapter for inserted items and performs at most one pending scroll back to
 * the top for users who are not logged in.
 */
package dashboard;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;

public final class DashboardAdapterObserver extends RecyclerView.AdapterDataObserver {
   public final MyUmangDashboardFragment fragment;

   public DashboardAdapterObserver(MyUmangDashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemRangeInserted(int positionStart, int itemCount) {
      super.onItemRangeInserted(positionStart, itemCount);
      MyUmangDashboardFragment dashboardFragment = this.fragment;
      // The flag is cleared before scrolling, so later inserts do not scroll again until the
      // fragment sets it back. For logged-in users the flag is left as it is.
      if (!dashboardFragment.getViewModel().isUserLoggedIn() && dashboardFragment.scrollToTopPending) {
         dashboardFragment.scrollToTopPending = false;
         dashboardFragment.getViewDataBinding().recyclerView.smoothScrollToPosition(0);
      }

   }
}
