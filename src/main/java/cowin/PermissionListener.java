package cowin;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import in.gov.norbelix.negd.g2c.ui.base.home_screen.dynamic_form_result_activity.cowin_screen.CowinActivity;

/** Hands a permission answer for the CoWIN screen to the screen (location: code 1102). */
public final class PermissionListener implements ActivityCompat.OnRequestPermissionsResultCallback {

    private final CowinActivity activity;

    public PermissionListener(CowinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
