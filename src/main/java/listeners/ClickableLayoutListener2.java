package listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Retry: loads the first page again. */
public class ClickableLayoutListener2 implements View.OnClickListener {
    private final TransHistorySearchScreen screen;

    public ClickableLayoutListener2(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransHistorySearchScreen.getRetryLayout(screen).setVisibility(View.GONE);
        TransHistorySearchScreen.getProgressLayout(screen).setVisibility(View.VISIBLE);
        TransHistorySearchScreen.setPageNumber(screen, "1");
        TransHistorySearchScreen.fetchTransactions(screen);
    }
}
