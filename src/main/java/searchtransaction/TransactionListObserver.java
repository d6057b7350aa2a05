package searchtransaction;

import androidx.lifecycle.Observer;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

import java.util.List;

/**
 * Shows the user's BBPS transactions the view model published.
 */
public final class TransactionListObserver implements Observer<List<THDbData>> {

    private final BbpsSearchTransactionActivity activity;

    public TransactionListObserver(BbpsSearchTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<THDbData> transactions) {
        activity.viewModel.addData(transactions);
        activity.transactionAdapter.setItems(transactions);
    }
}
