package listeners;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** Install (second device's management app): see MorphoInstallClickListener. */
public class MantraManageClickListener extends MorphoInstallClickListener {
    public MantraManageClickListener(BiometricDeviceInfoScreen screen) {
        super(screen, "com.mantra.clientmanagement");
    }
}
