package app.common.core.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import in.soldenex.umang.activities.TransFilterResultScreen;
import in.soldenex.umang.activities.TransHistoryFilterScreen;
import java.util.ArrayList;
import java.util.List;

/**
 * Apply: the chosen services, categories and order go back to the search that asked, or the filtered history
 * opens.
 */
public class ApplyFilterListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public ApplyFilterListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        List<String> serviceIds = screen.selectedServiceIds == null ? new ArrayList<>() : screen.selectedServiceIds;
        List<String> categoryIds = screen.selectedCategoryIds == null ? new ArrayList<>() : screen.selectedCategoryIds;
        Intent filters = new Intent(screen, TransFilterResultScreen.class)
                .putExtra("SELECTED_SERVICE_ID", TextUtils.join(",", serviceIds))
                .putExtra("SELECTED_SERVICE_NAME", serviceIds.isEmpty() ? "" : screen.selectedServiceName)
                .putExtra("SELECTED_CAT_NAME", categoryIds.isEmpty() ? "" : screen.selectedCategoryName)
                .putExtra("SORT_BY", screen.sortBy)
                .putExtra("SELECTED_SERVICE_ID_ARR", serviceIds.toArray(new String[0]))
                .putExtra("SELECTED_CAT_ID_ARR", categoryIds.toArray(new String[0]));
        if ("true".equalsIgnoreCase(screen.applyFilterOnly)) {
            screen.startActivity(filters);
        } else {
            screen.setResult(2049, filters);
        }
        screen.finish();
    }
}
