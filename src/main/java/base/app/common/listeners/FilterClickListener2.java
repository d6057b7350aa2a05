package base.app.common.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;
import in.soldenex.umang.activities.TransactionHistory;

/** The filter icon: the history's filters (services, categories, order). */
public class FilterClickListener2 implements View.OnClickListener {
    private final TransactionHistory screen;

    public FilterClickListener2(TransactionHistory screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, TransHistoryFilterScreen.class).putExtra("SELECTED_SERVICE_ID", "")
                .putExtra("SELECTED_SERVICE_NAME", "").putExtra("SELECTED_CAT_NAME", "").putExtra("SORT_BY", "")
                .putExtra("APPLY_FILTER_ONLY", "true"));
    }
}
