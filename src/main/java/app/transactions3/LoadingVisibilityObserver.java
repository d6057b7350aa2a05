/*
 * Shows the fragment's loading layout while the observed flag is true and removes it from the
 * layout when the flag is false.
 */
package app.transactions3;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingVisibilityObserver implements Observer<Boolean> {
   public final TransactionHistoryFragment owner;

   public LoadingVisibilityObserver(TransactionHistoryFragment owner) {
      this.owner = owner;
   }

   public final void onChanged(Boolean isLoading) {
      try {
         View loadingView = owner.getViewDataBinding().loadingLayout;
         // A null value throws here inside the try and is only printed, so the visibility stays as
         // it was.
         Intrinsics.checkNotNullExpressionValue(isLoading, "result");
         loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }
}
