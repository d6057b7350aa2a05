/*
 * Observes message pairs of text and a flag, and shows the text as a long toast through the
 * fragment.
 */
package dashboard;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.ui.myumang.dashboard.MyUmangDashboardFragment;

import kotlin.Pair;

public final class DashboardToastObserver implements Observer {
   public final MyUmangDashboardFragment fragment;

   public DashboardToastObserver(MyUmangDashboardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object o) {
      onChanged((Pair) o);
   }

   public final void onChanged(Pair<String, Boolean> event) {
      // Only pairs whose second value is false produce a toast. Pairs marked true are dropped
      // here.
      if (!((Boolean)event.getSecond()).booleanValue()) {
         String message = event.getFirst();
         this.fragment.showLongToastMessages(message);
      }

   }

}
