package umang.app.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.FilterScreen;

/** Central government services: chosen. */
public class ServiceLayout2ClickListener implements View.OnClickListener {
    private final FilterScreen screen;

    public ServiceLayout2ClickListener(FilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.selectedServiceType = "99";
        screen.highlightCentral();
    }
}
