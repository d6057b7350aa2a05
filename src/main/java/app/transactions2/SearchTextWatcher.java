/*
 * Reacts to each edit of the search box. It swaps which of the close and clear buttons is shown,
 * then asks the view model to filter the adapter's full transaction list by the trimmed query.
 */
package app.transactions2;

import android.text.Editable;
import android.view.View;

import app.ui.DelayedTextWatcherListener;
import in.gov.norbelix.negd.g2c.kotlin.ui.applications.list.services.TransactionListFragmentViewModel;
import kotlin.text.StringsKt;

public final class SearchTextWatcher implements DelayedTextWatcherListener {

    public final TransactionListFragment fragment;

    public SearchTextWatcher(TransactionListFragment transactionListFragment) {
        this. fragment = transactionListFragment;
    }
    @Override
    public void afterDelayedTextChanged(Editable editable) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        TransactionListFragment transactionListFragment = fragment;
        // The close button is shown only while the search box has text
        if(fragment.getViewDataBinding().searchInput.getText().toString().length() > 0) {
            transactionListFragment.getViewDataBinding().closeButton.setVisibility(View.VISIBLE);
            transactionListFragment.getViewDataBinding().clearButton.setVisibility(View.GONE);
        } else {
            transactionListFragment.getViewDataBinding().closeButton.setVisibility(View.GONE);
            transactionListFragment.getViewDataBinding().clearButton.setVisibility(View.VISIBLE);
        }
        TransactionListFragmentViewModel viewModel = transactionListFragment.getViewModel();
        // Leading and trailing spaces are trimmed, so " bus " filters the same as "bus".
        String valueOf = StringsKt.trim(transactionListFragment.getViewDataBinding().searchInput.getText().toString()).toString();
        TransactionAdapter transactionAdapter = transactionListFragment.historyAdapter;
        // getList returns the unfiltered list, so each query starts from all transactions and
        // deleting characters widens the result again. With no adapter yet, null is passed
        // instead.
        viewModel.filterList(valueOf, transactionAdapter != null ? transactionAdapter.getList() : null);
    }
}
