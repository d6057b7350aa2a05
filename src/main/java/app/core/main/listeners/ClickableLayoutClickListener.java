package app.core.main.listeners;

import android.view.View;

import in.soldenex.umang.activities.SelectBiometricDeviceScreen;

/** Retry: loads the list of biometric devices again. */
public class ClickableLayoutClickListener implements View.OnClickListener {
    private final SelectBiometricDeviceScreen screen;

    public ClickableLayoutClickListener(SelectBiometricDeviceScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        SelectBiometricDeviceScreen.triggerLoadBiometricDevices(screen);
    }
}
