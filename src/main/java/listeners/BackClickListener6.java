package listeners;

import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;

/** Back arrow of a biometric device's set-up steps: closes them. */
public class BackClickListener6 implements View.OnClickListener {
    private final BiometricDeviceInfoScreenNew activity;

    public BackClickListener6(BiometricDeviceInfoScreenNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
