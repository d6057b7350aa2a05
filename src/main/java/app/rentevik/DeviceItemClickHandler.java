/*
 * Decides which screen opens when a device row is tapped on the device selection screen. It
 * compares the device's name with a string resource, ignoring case. Any device whose name does not
 * match opens the details screen with the device attached. A matching device opens the
 * other-device screen without it. Either way the caller's callback extras are passed along and the
 * screen is started through one of the activity's result launchers.
 */
package app.rentevik;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.rentevik.DeviceListPd;
import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.devicedetails.DeviceDetailsActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.otherdevicedetails.OtherDeviceDetailsActivity;
import in.gov.norbelix.negd.g2c.kotlin.ui.rentevik.selectdevice.JpDeviceSelectActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class DeviceItemClickHandler implements DeviceClickListener {

    public final JpDeviceSelectActivity activity;

    public DeviceItemClickHandler(JpDeviceSelectActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(int position, DeviceListPd.DeviceData deviceData) {
        Intrinsics.checkNotNullParameter(deviceData, "deviceData");
        // The check uses the string resource whose id is given here, so a device with that exact
        // name, in any letter case, takes the else branch.
        if (!StringsKt.equals(deviceData.getName(), this.activity.getString(2132018854), true)) {
            JpDeviceSelectActivity jpDeviceSelectActivity = this.activity;
            ActivityResultLauncher activityLauncher = jpDeviceSelectActivity.getSelectDeviceLauncher();
            Intent intent = new Intent(jpDeviceSelectActivity, DeviceDetailsActivity.class);
            // Only this branch passes the selected device on, under the "bioDevice" key, and it
            // uses the select-device launcher.
            intent.putExtra("bioDevice", deviceData);
            // Both callback extras are copied from the intent that opened the selection screen. A
            // missing extra is forwarded as null.
            intent.putExtra("successCallback",
                    this.activity.getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback",
                    this.activity.getIntent().getStringExtra("failureCallback"));
            activityLauncher.launch(intent);
        } else {
            JpDeviceSelectActivity jpDeviceSelectActivity = this.activity;
            ActivityResultLauncher activityLauncher = jpDeviceSelectActivity.getAddDeviceLauncher();
            // This branch uses the add-device launcher, and the new screen gets no device data,
            // only the two callback extras.
            Intent intent = new Intent(jpDeviceSelectActivity, OtherDeviceDetailsActivity.class);
            intent.putExtra("successCallback",
                    this.activity.getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback",
                    this.activity.getIntent().getStringExtra("failureCallback"));
            activityLauncher.launch(intent);
        }
    }
}
