package listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/**
 * Next (with the device registered): the selected device goes back to the screen that asked, as an OK result.
 */
public class NextClickListener3 implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public NextClickListener3(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        if (!BiometricDeviceInfoScreen.isRegisteredChecked(screen)) return;
        screen.setResult(Activity.RESULT_OK, new Intent().putExtra("deviceSelected",
                BiometricDeviceInfoScreen.getSelectedDevice(screen)));
        screen.finish();
    }
}
