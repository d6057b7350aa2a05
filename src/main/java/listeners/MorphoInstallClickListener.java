package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/**
 * Install (first device's RD service): opens the app's page in the store; the row shows it installed on return.
 */
public class MorphoInstallClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;
    private final String appPackage;

    public MorphoInstallClickListener(BiometricDeviceInfoScreen screen) {
        this(screen, "com.scl.rdservice");
    }

    MorphoInstallClickListener(BiometricDeviceInfoScreen screen, String appPackage) {
        this.screen = screen;
        this.appPackage = appPackage;
    }

    @Override
    public void onClick(View v) {
        if (BiometricDeviceInfoScreen.isPackageInstalledFor(screen, appPackage)) return;
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage)));
        } catch (ActivityNotFoundException e) {
            screen.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackage)));
        }
    }
}
