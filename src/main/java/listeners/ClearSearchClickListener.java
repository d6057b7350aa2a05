package listeners;

import android.view.View;

import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Clears the search field. */
public class ClearSearchClickListener implements View.OnClickListener {
    private final TransHistorySearchScreen screen;

    public ClearSearchClickListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        TransHistorySearchScreen.getSearchEdit(screen).setText("");
    }
}
