/*
 * Forwards only downward scrolls (positive dy) of the scheme list to the view model; upward
 * scrolls and zero deltas are ignored.
 */
package app.scheme;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SchemeScrollListener extends RecyclerView.OnScrollListener {
   public final SchemeListFragment screen;

   public SchemeScrollListener(SchemeListFragment screen) {
      this.screen = screen;
   }

   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      if (dy > 0) {
         this.screen.getViewModel().onRecyclerScrolled(recyclerView);
      }

   }
}
