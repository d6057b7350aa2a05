package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** Download: the department's own app from its address. */
public class DownloadApkClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public DownloadApkClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(screen.apkUrl)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
