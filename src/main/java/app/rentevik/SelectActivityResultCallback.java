/*
 * Receives the result of a launched activity and hands it to the device selection activity's
 * sendResultBack unchanged. A null result fails the not-null check first.
 */
package app.rentevik;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SelectActivityResultCallback implements ActivityResultCallback<ActivityResult> {

    public final JpDeviceSelectActivity activity;

    public SelectActivityResultCallback(JpDeviceSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.activity.sendResultBack(result);
    }
}
