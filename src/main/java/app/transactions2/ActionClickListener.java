/*
 * Handles taps for two controls on the transaction list screen, chosen by a fixed mode. Mode 0
 * empties the search box, drops the search watcher's queued messages and hides the keyboard. Any
 * other mode asks the view model to fetch the transaction history again.
 */
package app.transactions2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.DelayedTextWatcher;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 clears the search box, any other value reloads the transaction history.
     */
    public final int mode;
    /**
     * Screen whose binding, search watcher and view model every tap acts on.
     */
    public final TransactionListFragment fragment;

    public ActionClickListener(TransactionListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                TransactionListFragment transactionListFragment = fragment;
                // Throws if the fragment is null, before any view is touched.
                Intrinsics.checkNotNullParameter(transactionListFragment, "this$0");
                transactionListFragment.getViewDataBinding().searchInput.getText().clear();
                // The watcher can still be null, so its queued messages are dropped only when it
                // exists.
                DelayedTextWatcher delayedTextWatcher = transactionListFragment.searchWatcher;
                if (delayedTextWatcher != null) {
                    delayedTextWatcher.removeMessages();
                }
                transactionListFragment.hideKeyboard();
                break;
            default:
                TransactionListFragment transactionListFragment1 = fragment;
                Intrinsics.checkNotNullParameter(transactionListFragment1, "this$0");
                TransactionListFragmentViewModel viewModel = transactionListFragment1.getViewModel();
                // requireActivity throws when the fragment is not attached, so a reload tap on a
                // detached fragment fails here and never starts a fetch.
                FragmentActivity requireActivity = transactionListFragment1.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                viewModel.getTransactionHistory(requireActivity);
                break;
        }
    }
}
