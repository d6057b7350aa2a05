package searchtransaction;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.ui.base.bbps.search_transaction_screen.BbpsSearchTransactionActivity;

/**
 * The search box of the BBPS transaction search: a submitted transaction id is looked up at BBPS.
 */
public final class QueryTextListener implements SearchView.OnQueryTextListener {

    private final BbpsSearchTransactionActivity activity;

    public QueryTextListener(BbpsSearchTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        String transactionId = query == null ? "" : query.trim();
        if (transactionId.isEmpty()) {
            return false;
        }
        activity.hideKeyboard();
        if (!activity.isNetworkConnected()) {
            activity.showToast(activity.getString(R.string.network_error));
            return true;
        }
        activity.showLoading();
        activity.viewModel.searchTransaction(transactionId, "", activity);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
