package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;
import in.soldenex.umang.activities.WebActivity;

/** Open: the department's service in the app's web screen. */
public class VisitServiceClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public VisitServiceClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(screen, WebActivity.class).putExtra("service_id", screen.serviceId)
                .putExtra("service_name", screen.serviceName).putExtra("service_url", screen.serviceUrl)
                .putExtra("source_tab", "service_directory"));
    }
}
