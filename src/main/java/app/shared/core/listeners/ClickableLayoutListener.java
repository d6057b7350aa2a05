package app.shared.core.listeners;

import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Retry: the department's services load again. */
public class ClickableLayoutListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public ClickableLayoutListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.retryCard.setVisibility(View.GONE);
        screen.progressLayout.setVisibility(View.VISIBLE);
        screen.fetchServiceDetails(screen.serviceId);
    }
}
