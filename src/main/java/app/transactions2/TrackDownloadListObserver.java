/*
 * Hands each new list of track and download details to the adapter. The adapter replaces its
 * contents and redraws every row so each right-hand icon matches the new details.
 */
package app.transactions2;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.transactions.TransactionTrackDownloadResponse;

import java.util.List;

public final class TrackDownloadListObserver implements Observer<List<TransactionTrackDownloadResponse>> {
    public final TransactionListFragment fragment;

    public TrackDownloadListObserver(TransactionListFragment transactionListFragment) {
        this.fragment = transactionListFragment;
    }

    @Override
    public void onChanged(List<TransactionTrackDownloadResponse> list) {
        // A null list is ignored. Exceptions are only printed, so a failed update leaves the old
        // details shown.
        if (list != null) {
            try {
                TransactionAdapter transactionAdapter = fragment.historyAdapter;
                if (transactionAdapter != null) {
                    transactionAdapter.updateTrackDownloadList(list);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
