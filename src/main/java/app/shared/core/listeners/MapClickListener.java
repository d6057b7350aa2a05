package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Map: the department's place in a maps app. */
public class MapClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public MapClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("geo:" + screen.latitude + "," + screen.longitude + "?q=" + screen.latitude + ","
                            + screen.longitude)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
