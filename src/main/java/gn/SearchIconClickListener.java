package gn;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** The toolbar's search icon opens the search box of the transaction history. */
public final class SearchIconClickListener implements View.OnClickListener {
    private final TransactionHistoryActivity activity;

    public SearchIconClickListener(TransactionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.filterMenuItem != null) {
            activity.filterMenuItem.expandActionView();
        }
        if (activity.searchView != null) {
            activity.searchView.setIconified(false);
        }
    }
}
