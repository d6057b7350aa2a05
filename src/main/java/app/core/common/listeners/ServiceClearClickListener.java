package app.core.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.SelectServicesScreen;

/**
 * Clears the filter text, which lists every service again.
 */
public class ServiceClearClickListener implements View.OnClickListener {
    private final SelectServicesScreen screen;

    public ServiceClearClickListener(SelectServicesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        SelectServicesScreen.getFilterField(screen).setText("");
    }
}
