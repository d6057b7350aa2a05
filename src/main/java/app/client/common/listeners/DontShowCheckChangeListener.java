package app.client.common.listeners;

import android.widget.CompoundButton;

import app.shared.core.util.PrefManager;
import in.soldenex.umang.activities.BioDeviceRegistrationStep;

/**
 * Stores the "don't show this step again" choice for the device the step is shown for.
 */
public class DontShowCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public static final String KEY_SKIP_MORPHO_STEP = "skip_morpho_registration_step";
    public static final String KEY_SKIP_MANTRA_STEP = "skip_mantra_registration_step";

    private final BioDeviceRegistrationStep screen;

    public DontShowCheckChangeListener(BioDeviceRegistrationStep screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        PrefManager prefs = BioDeviceRegistrationStep.getBioHelper(screen);
        if (BioDeviceRegistrationStep.isMorphoSelected(screen)) {
            prefs.putString(KEY_SKIP_MORPHO_STEP, String.valueOf(checked));
        } else if (BioDeviceRegistrationStep.isMantraSelected(screen)) {
            prefs.putString(KEY_SKIP_MANTRA_STEP, String.valueOf(checked));
        }
    }
}
