package listeners;

import android.view.View;

import in.soldenex.umang.activities.BiometricOtherDevicesScreen;

/**
 * Next on the other-devices page: it only informs, so Next returns to the device choice.
 */
public class NextClickListener7 implements View.OnClickListener {
    private final BiometricOtherDevicesScreen screen;

    public NextClickListener7(BiometricOtherDevicesScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.finish();
    }
}
