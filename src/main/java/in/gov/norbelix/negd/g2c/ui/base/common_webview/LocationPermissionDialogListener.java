package in.gov.norbelix.negd.g2c.ui.base.common_webview;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

/** OK on the "Need Permission" explanation: asks for location and phone state again (request 99). */
public final class LocationPermissionDialogListener implements DialogInterface.OnClickListener {

    private final CommonWebViewActivity activity;

    public LocationPermissionDialogListener(CommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 99);
    }
}
