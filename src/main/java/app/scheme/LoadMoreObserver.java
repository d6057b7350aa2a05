/*
 * Starts loading the next scheme page when a LiveData signal turns true, showing the toolbar
 * progress bar first; false does nothing.
 */
package app.scheme;

import androidx.lifecycle.Observer;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreObserver implements Observer<Boolean> {
   public final SchemeListFragment screen;

   public LoadMoreObserver(SchemeListFragment screen) {
      this.screen = screen;
   }

   public final void onChanged(Boolean loadMore) {
      // A null signal throws here, and nothing catches it.
      Intrinsics.checkNotNullExpressionValue(loadMore, "it");
      if (loadMore.booleanValue()) {
         SchemeListFragment fragment = this.screen;
         // E.g. a current page starting at 40 requests offset 60, with false as the second
         // argument.
         fragment.getViewDataBinding().toolbarBinding.progressBar.setVisibility(View.VISIBLE);
         // Fetch the next page, starting 20 items further
         fragment.callSchemeListApi(fragment.getViewModel().getCurrentPage().getFrom() + 20, false);
      }

   }
}
