package app.core.common.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import in.soldenex.umang.activities.ChooseRegisterTypeScreen;

/**
 * More in the permissions dialog: the app's settings page, where each permission is listed and
 * can be granted.
 */
public class PermissionMoreInfoClickListener implements View.OnClickListener {
    private final ChooseRegisterTypeScreen screen;

    public PermissionMoreInfoClickListener(ChooseRegisterTypeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", screen.getPackageName(), null)));
    }
}
