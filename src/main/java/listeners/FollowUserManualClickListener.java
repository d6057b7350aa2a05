package listeners;

import android.view.View;

import in.soldenex.umang.activities.BiometricDeviceInfoScreen;

/** "Follow the user manual": as User manual. */
public class FollowUserManualClickListener implements View.OnClickListener {
    private final BiometricDeviceInfoScreen screen;

    public FollowUserManualClickListener(BiometricDeviceInfoScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.userManualText.performClick();
    }
}
