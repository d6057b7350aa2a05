package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.FilterResultScreen;
import in.soldenex.umang.activities.FilterScreen;

/** The filter icon: the filters with the current choices; the new ones come back here. */
public class FilterImageClickListener implements View.OnClickListener {
    private final FilterResultScreen screen;

    public FilterImageClickListener(FilterResultScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, FilterScreen.class)
                .putExtra("serviceType", "Regional".equalsIgnoreCase(screen.serviceHeaderType) ? screen.serviceType
                        : screen.serviceHeaderType)
                .putStringArrayListExtra("selectedCategoryAlist", screen.selectedCategories)
                .putExtra("sortByStr", screen.sortBy), FilterResultScreen.filterRequestCode);
    }
}
