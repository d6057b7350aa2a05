package app.client.common.listeners;

import android.view.View;

import in.soldenex.umang.activities.BioDeviceRegistrationStep;

/**
 * A tap anywhere on the "don't show again" row toggles its check box.
 */
public class DontShowLayoutClickListener implements View.OnClickListener {
    private final BioDeviceRegistrationStep screen;

    public DontShowLayoutClickListener(BioDeviceRegistrationStep screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        BioDeviceRegistrationStep.getDontShowCheck(screen).toggle();
    }
}
