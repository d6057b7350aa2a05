package listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.TransHistoryFilterScreen;
import in.soldenex.umang.activities.TransHistorySearchScreen;

/** Filter: the history's filters with the current choices; the new ones come back here. */
public class FilterButtonClickListener implements View.OnClickListener {
    private final TransHistorySearchScreen screen;

    public FilterButtonClickListener(TransHistorySearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, TransHistoryFilterScreen.class)
                .putExtra("SELECTED_SERVICE_ID", screen.selectedServiceId).putExtra("SELECTED_SERVICE_NAME",
                screen.selectedServiceName)
                .putExtra("SELECTED_CAT_NAME", screen.selectedCatName).putExtra("SORT_BY", screen.sortBy)
                .putExtra("APPLY_FILTER_ONLY", "false"), 2049);
    }
}
