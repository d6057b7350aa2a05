package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Another of the department's websites: in a browser. */
public class OtherWebsiteClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;
    private final String link;

    public OtherWebsiteClickListener(ServiceDirectoryInfoActivity screen, String link) {
        this.screen = screen;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
