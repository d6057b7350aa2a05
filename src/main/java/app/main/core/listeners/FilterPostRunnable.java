package app.main.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.SearchScreenNew;

/** After the stored services were filtered by the typed text: "no data" shows when none matched. */
public class FilterPostRunnable implements Runnable {
    private final SearchScreenNew screen;

    public FilterPostRunnable(SearchScreenNew screen) {
        this.screen = screen;
    }

    @Override
    public void run() {
        boolean none = screen.searchEdit.getText().length() > 0 && screen.serviceAdapter != null
                && screen.serviceAdapter.getCount() == 0;
        screen.noDataLayout.setVisibility(none ? View.VISIBLE : View.GONE);
    }
}
