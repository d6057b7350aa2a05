/*
 * Copies each new filtered transaction list into the adapter's displayed rows, then sets the
 * screen state from whether that list is empty.
 */
package app.transactions2;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionHistoryData;

import java.util.List;

public final class AdapterListObserver implements Observer<List<TransactionHistoryData>> {

    public final TransactionListFragment fragment;

    public AdapterListObserver(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public void onChanged(List<TransactionHistoryData> list) {
        if (list != null) {
            try {
                TransactionAdapter adapterInstance = fragment.historyAdapter;
                if (adapterInstance != null) {
                    adapterInstance.notifyAdapter(list);
                }
                // An empty list gives showState(true, -1, null), and a list of three items gives
                // showState(false, 0, null). This runs even when there is no adapter yet.
                fragment.showState(list.isEmpty(), list.isEmpty() ? -1 : 0, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
