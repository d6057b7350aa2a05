/*
 * Scroll listener that rejects a null RecyclerView and otherwise only calls the base onScrolled,
 * adding no behavior of its own.
 */
package dashboard;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardScrollListener extends RecyclerView.OnScrollListener {
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      super.onScrolled(recyclerView, dx, dy);
   }
}
