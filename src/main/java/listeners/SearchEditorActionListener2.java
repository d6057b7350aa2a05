package listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.shared.core.util.AppUtils;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Search on the keyboard: the history with the typed words, from page 1. */
public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    private final TransHistorySearchScreen screen;

    public SearchEditorActionListener2(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        AppUtils.hideKeyboard(screen);
        TransHistorySearchScreen.setPageNumber(screen, "1");
        TransHistorySearchScreen.getProgressLayout(screen).setVisibility(View.VISIBLE);
        TransHistorySearchScreen.fetchTransactions(screen);
        return true;
    }
}
