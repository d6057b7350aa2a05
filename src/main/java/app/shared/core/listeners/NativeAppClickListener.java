package app.shared.core.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.ServiceDirectoryInfoActivity;

/** The department's app: opened when installed, otherwise its page in the store. */
public class NativeAppClickListener implements View.OnClickListener {
    private final ServiceDirectoryInfoActivity screen;

    public NativeAppClickListener(ServiceDirectoryInfoActivity screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        Intent launch = screen.getPackageManager().getLaunchIntentForPackage(screen.nativeAppPackage);
        try {
            screen.startActivity(launch != null ? launch
                    : new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + screen.nativeAppPackage)));
        } catch (ActivityNotFoundException e) {
            screen.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + screen.nativeAppPackage)));
        }
    }
}
