package app.common.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.SelectServicesScreen;
import in.soldenex.umang.activities.TransHistoryFilterScreen;

/** "Select service": the services to choose; the chosen ones come back here (request 2045). */
public class ServiceSelectListener implements View.OnClickListener {
    private final TransHistoryFilterScreen screen;

    public ServiceSelectListener(TransHistoryFilterScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivityForResult(new Intent(screen, SelectServicesScreen.class), 2045);
    }
}
