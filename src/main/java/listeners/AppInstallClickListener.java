package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** Installs the app of a row (its package in the row's tag) from the store; the row updates on return. */
public class AppInstallClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;
    private final View row;

    public AppInstallClickListener(BiometricDeviceInfoScreenNew activity, View row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onClick(View v) {
        String pkg = String.valueOf(row.getTag());
        if (BiometricDeviceInfoScreenNew.isPackageInstalledFor(activity, pkg)) return;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
