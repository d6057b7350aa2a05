package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** Opens the dialer with the device maker's support number. */
public class PhoneClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;

    public PhoneClickListener(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + BiometricDeviceInfoScreenNew.getDeviceBean(activity).getType())));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
