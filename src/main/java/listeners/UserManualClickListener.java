package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** User manual: the selected device maker's support site in a browser. */
public class UserManualClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public UserManualClickListener(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        String site = "MORPHO".equalsIgnoreCase(BiometricDeviceInfoScreen.getSelectedDevice(screen))
                ? "https://device-support-one.example"
                : "https://device-support-two.example";
        try {
            screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
