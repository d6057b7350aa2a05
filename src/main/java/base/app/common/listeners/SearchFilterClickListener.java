package base.app.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.TransactionHistory;

/** Filter: the categories to choose. */
public class SearchFilterClickListener implements View.OnClickListener {
    private final TransactionHistory screen;

    public SearchFilterClickListener(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransactionHistory.showFilterDialog(screen);
    }
}
