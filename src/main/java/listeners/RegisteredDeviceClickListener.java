package listeners;

import android.view.View;
import androidx.core.content.ContextCompat;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** "My device is registered": ticks or unticks the box; Next is on while it is ticked. */
public class RegisteredDeviceClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public RegisteredDeviceClickListener(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        boolean checked = BiometricDeviceInfoScreen.setRegisteredChecked(screen,
                !BiometricDeviceInfoScreen.isRegisteredChecked(screen));
        BiometricDeviceInfoScreen.getRegisteredDeviceCheck(screen).setChecked(checked);
        BiometricDeviceInfoScreen.getNextText(screen).setEnabled(checked);
        BiometricDeviceInfoScreen.getNextText(screen).setBackgroundColor(ContextCompat.getColor(screen,
                checked ? R.color.colorPrimaryDark : R.color.colorTransBottonText));
    }
}
