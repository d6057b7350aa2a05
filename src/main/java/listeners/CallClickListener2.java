package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** Opens the dialer with the device maker's support number. */
public class CallClickListener2 implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public CallClickListener2(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + screen.callText.getText())));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
