/*
 * Copies each new full transaction list into the adapter's unfiltered list, which search filtering
 * reads from, and sets the empty-state view's visibility from the list's size.
 */
package app.transactions2;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.List;

public final class OriginalListObserver implements Observer<List<TransactionHistoryData>> {
    public final TransactionListFragment fragment;

    public OriginalListObserver(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public void onChanged(List<TransactionHistoryData> list) {
        if (list != null) {
            try {
                TransactionAdapter transactionAdapter = fragment.historyAdapter;
                if (transactionAdapter != null) {
                    // updateOriginalList does not redraw the rows; they change only when a
                    // filtered list arrives through notifyAdapter.
                    transactionAdapter.updateOriginalList(list);
                }
                fragment.getViewDataBinding().emptyState.setVisibility(list.isEmpty() ? 8 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
