/*
 * Shows the owning fragment's progress bar when the observed Boolean is true and hides it
 * otherwise.
 */
package app.bookmarks;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.ExceptionUtils;

public final class VisibilityObserver implements Observer<Boolean> {
    public final BookmarkedServicesFragment owner;

    public VisibilityObserver(BookmarkedServicesFragment bookmarkedServicesFragment) {
        this.owner = bookmarkedServicesFragment;
    }

    public final void onChanged(Boolean bool) {
        try {
            View resultView = this.owner.getViewDataBinding().progressBar;
            // A null value fails this check and throws. The catch below logs it, and the progress
            // bar keeps its previous visibility.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "result");
            // 8 is View.GONE, so false removes the bar from layout rather than only making it
            // invisible.
            final int v = ((Boolean) bool).booleanValue() ? View.VISIBLE : 8;
            resultView.setVisibility(v);
        } catch (Exception e) {
            ExceptionUtils.printException(e);
        }
    }
}
