package listeners;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** Install (second device's RD service): see MorphoInstallClickListener. */
public class MantraInstallClickListener extends MorphoInstallClickListener {
    public MantraInstallClickListener(BiometricDeviceInfoScreen screen) {
        super(screen, "com.mantra.rdservice");
    }
}
