package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/**
 * Next: the device is set up. "Don't show again" is remembered for this device
 * (bio_info_hidden_NAME = "true"), and the caller gets back the callbacks it passed, as an OK result.
 */
public class NextClickListener6 implements View.OnClickListener {
    public static final String PREF_HIDDEN_PREFIX = "bio_info_hidden_";

    private final BiometricDeviceInfoScreenNew activity;

    public NextClickListener6(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (BiometricDeviceInfoScreenNew.isDoNotShowAgainChecked(activity)) {
            BiometricDeviceInfoScreenNew.getTracker(activity).putString(PREF_HIDDEN_PREFIX + BiometricDeviceInfoScreenNew.getDeviceBean(activity).getId(), "true");
        }
        Intent result = new Intent();
        result.putExtra("successCallback", activity.getIntent().getStringExtra("successCallback"));
        result.putExtra("failureCallback", activity.getIntent().getStringExtra("failureCallback"));
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
