package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Website: the department's website in a browser. */
public class WebsiteClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public WebsiteClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screen.website)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
