package app.shared.core.listeners;

import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;
import in.soldenex.umang.activities.WebActivity;

/**
 * Open (a service of the department): it opens in the app's web screen (its name and address in the tag,
 * "name|address").
 */
public class SubServiceOpenListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;
    private final View open;

    public SubServiceOpenListener(ServiceDirectoryInfoActivity screen, View open) {
        this.screen = screen;
        this.open = open;
    }

    @Override
    public void onClick(View v) {
        String[] parts = String.valueOf(open.getTag()).split("\\|", 2);
        screen.startActivity(new Intent(screen, WebActivity.class).putExtra("service_name", parts[0])
                .putExtra("service_url", parts.length > 1 ? parts[1] : "").putExtra("source_tab", "service_directory"));
    }
}
