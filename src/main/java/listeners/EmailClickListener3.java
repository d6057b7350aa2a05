package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** Writes an e-mail to the device maker's support address. */
public class EmailClickListener3 implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public EmailClickListener3(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        try {
            screen.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + screen.emailText.getText())));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
