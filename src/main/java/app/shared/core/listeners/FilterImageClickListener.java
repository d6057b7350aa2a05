package app.shared.core.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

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
        screen.startActivityForResult(filters(screen, screen.serviceType, screen.serviceHeaderType,
                screen.selectedCategories, screen.sortBy), FilterResultScreen.filterRequestCode);
    }

    /** The filters screen with a filtered list's current choices. */
    public static Intent filters(Activity screen, String serviceType, String serviceHeaderType,
                                 ArrayList<String> categories, String sortBy) {
        return new Intent(screen, FilterScreen.class)
                .putExtra("serviceType",
                "Regional".equalsIgnoreCase(serviceHeaderType) ? serviceType : serviceHeaderType)
                .putStringArrayListExtra("selectedCategoryAlist", categories)
                .putExtra("sortByStr", sortBy);
    }
}
