package gn;

import android.view.View;

import in.gov.norbelix.negd.g2c.ui.base.trans_history_screen.TransactionHistoryActivity;

/** Remembers whether the user is searching the transaction history. */
public final class TransactionSearchFocusListener implements View.OnFocusChangeListener {
    private final TransactionHistoryActivity activity;

    public TransactionSearchFocusListener(TransactionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        activity.isSearchActive = hasFocus;
    }
}
