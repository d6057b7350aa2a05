package base.app.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.TransHistorySearchScreen;
import in.soldenex.umang.activities.TransactionHistory;

/** The search icon: searching the history. */
public class SearchClickListener2 implements View.OnClickListener {
    private final TransactionHistory screen;

    public SearchClickListener2(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, TransHistorySearchScreen.class));
    }
}
