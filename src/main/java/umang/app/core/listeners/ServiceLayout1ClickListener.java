package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** All services: chosen. */
public class ServiceLayout1ClickListener implements View.OnClickListener {
    private final FilterScreen screen;

    public ServiceLayout1ClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceType = "all";
        screen.highlightAllServices();
    }
}
