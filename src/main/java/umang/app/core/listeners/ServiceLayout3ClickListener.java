package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** State services: chosen (the states below). */
public class ServiceLayout3ClickListener implements View.OnClickListener {
    private final FilterScreen screen;

    public ServiceLayout3ClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceType = "Regional";
        screen.highlightRegional();
    }
}
