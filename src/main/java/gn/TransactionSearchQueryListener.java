package gn;

import androidx.appcompat.widget.SearchView;

import in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.THRequest;
import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/**
 * Searching the transaction history: a submitted keyword asks the server for the matching
 * transactions (with the filters chosen); clearing the box loads the whole history again.
 */
public final class TransactionSearchQueryListener implements SearchView.OnQueryTextListener {
    private final TransactionHistoryActivity activity;
    private final SearchView searchView;

    public TransactionSearchQueryListener(TransactionHistoryActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        search(query == null ? "" : query.trim());
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText == null || newText.isEmpty()) {
            search("");
        }
        return true;
    }

    private void search(String keyword) {
        if (!activity.isNetworkConnected()) {
            activity.showToast("No internet connection");
            return;
        }
        THRequest request = new THRequest();
        request.init(activity, activity.viewModel.getDataManager());
        request.setPage("0");
        request.setSortby("");
        request.setCategoryIds(activity.selectedCategoryIds);
        request.setServiceIds(activity.selectedDeptIds);
        request.setSearchKeyword(keyword);
        request.setSource("app");
        activity.showLoading();
        activity.viewModel.getTransactions(request, activity, false);
    }
}
