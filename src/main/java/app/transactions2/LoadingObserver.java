/*
 * Shows or hides the loader view as the loading flag changes, and first resets the screen to its
 * non-error state.
 */
package app.transactions2;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer<Boolean> {
    public final TransactionListFragment fragment;


    public LoadingObserver(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public void onChanged(Boolean bool) {
        TransactionListFragment transactionListFragment = fragment;
        try {
            View root = fragment.getViewDataBinding().includedContent.loaderView;
            // A null flag throws here, before the state reset. The catch only prints it, so the
            // loader keeps its last visibility.
            Intrinsics.checkNotNullExpressionValue(bool, "result");
            transactionListFragment.showState(false, 0, null);
            root.setVisibility(bool ? 0 : 8);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
