package app.main.core.listeners;

import android.view.View;

import app.shared.core.listeners.FilterImageClickListener;

import in.soldenex.umang.activities.FilterResultAllServices;

/** The filter icon of a home section's list: the filters with the current choices; the new ones come back. */
public class FilterIconListener implements View.OnClickListener {
    private final FilterResultAllServices screen;

    public FilterIconListener(FilterResultAllServices screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(FilterImageClickListener.filters(screen, screen.serviceType,
                screen.serviceHeaderType, screen.selectedCategories, screen.sortByStr),
                FilterResultAllServices.filterRequestCode);
    }
}
