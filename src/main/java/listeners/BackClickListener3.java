package listeners;

import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** Back arrow: as the back key. */
public class BackClickListener3 implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public BackClickListener3(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
