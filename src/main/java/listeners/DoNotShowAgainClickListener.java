package listeners;

import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** "Don't show again": ticks or unticks the box (kept when Next is pressed). */
public class DoNotShowAgainClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;

    public DoNotShowAgainClickListener(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        boolean checked = !BiometricDeviceInfoScreenNew.isDoNotShowAgainChecked(activity);
        BiometricDeviceInfoScreenNew.setDoNotShowAgainChecked(activity, checked);
        BiometricDeviceInfoScreenNew.getDoNotShowAgainCheck(activity).setChecked(checked);
    }
}
