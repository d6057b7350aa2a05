package app.shared.base.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import in.soldenex.umang.activities.EnterPhoneNumberScreen;

/** More in the permissions dialog: the app's settings page, where each permission can be granted. */
public class PermissionMoreClickListener implements View.OnClickListener {
    private final EnterPhoneNumberScreen screen;

    public PermissionMoreClickListener(EnterPhoneNumberScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", screen.getPackageName(), null)));
    }
}
