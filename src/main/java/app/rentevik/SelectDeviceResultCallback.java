/*
 * Forwards an activity result to the device selection activity's sendResultBack unchanged. It
 * behaves exactly like the other result callback in this package.
 */
package app.rentevik;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectDeviceResultCallback implements ActivityResultCallback<ActivityResult> {

    public final JpDeviceSelectActivity activity;

    public SelectDeviceResultCallback(JpDeviceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activity.sendResultBack(result);
    }
}
