package gn;

import androidx.lifecycle.Observer;

import java.util.List;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** The transaction history's list (one page or a search result): shown, and loading ends. */
public final class TransactionListObserver implements Observer<List<THDbData>> {
    private final TransactionHistoryActivity activity;

    public TransactionListObserver(TransactionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<THDbData> transactions) {
        activity.isPageLoading = false;
        activity.hideLoading();
        if (transactions != null) {
            activity.viewModel.addData(transactions);
            activity.adapter.setItems(transactions);
            activity.onNoData(transactions.isEmpty());
        }
    }
}
