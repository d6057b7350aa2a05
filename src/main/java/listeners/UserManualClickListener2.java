package listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.shared.core.util.ErrorLogger;
import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** Opens the device's user manual (its address) in a browser. */
public class UserManualClickListener2 implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;

    public UserManualClickListener2(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(BiometricDeviceInfoScreenNew.getDeviceBean(activity).getCategory())));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
    }
}
