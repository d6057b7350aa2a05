package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** Writes an e-mail to the device maker's support address. */
public class EmailClickListener4 implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;

    public EmailClickListener4(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:" + BiometricDeviceInfoScreenNew.getDeviceBean(activity).getSubject())));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
