package app.main.core.listeners;

import android.view.View;

import app.shared.core.listeners.TagCrossClickListener;

import in.soldenex.umang.activities.FilterResultAllServices;

/** A filter tag's cross on a home section's list: that filter is dropped and the list loads again. */
public class TagCrossListener implements View.OnClickListener {
    private final FilterResultAllServices screen;
    private final View cross;

    public TagCrossListener(FilterResultAllServices screen, View cross) {
        this.screen = screen;
        this.cross = cross;
    }

    @Override
    public void onClick(View v) {
        String[] types = TagCrossClickListener.drop(screen, String.valueOf(cross.getTag()), screen.selectedCategories,
                screen.serviceType, screen.serviceHeaderType);
        FilterResultAllServices.setServiceType(screen, types[0]);
        FilterResultAllServices.setServiceHeaderType(screen, types[1]);
        FilterResultAllServices.accessLoadServices(screen);
    }
}
