package base.app.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransactionHistory;

/** Sort: the order to choose. */
public class SortClickListener implements View.OnClickListener {
    private final TransactionHistory screen;

    public SortClickListener(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransactionHistory.showSortDialog(screen);
    }
}
