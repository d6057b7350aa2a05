package app.core.main.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import in.gov.norbelix.negd.g2c.R;
import in.soldenex.umang.activities.BiometricDeviceInfoScreenNew;
import in.soldenex.umang.activities.BiometricOtherDevicesScreen;
import in.soldenex.umang.beans.BiometricDeviceBean;
import in.soldenex.umang.activities.SelectBiometricDeviceScreen;

/**
 * A device picked: its set-up steps open (BiometricDeviceInfoScreenNew, request 100, whose result
 * this screen passes on); "Other devices" opens the list of other supported devices.
 */
public class DeviceSelectClickListener implements View.OnClickListener {
    private final SelectBiometricDeviceScreen.DeviceAdapter adapter;
    private final int position;

    public DeviceSelectClickListener(SelectBiometricDeviceScreen.DeviceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Activity activity = (Activity) v.getContext();
        BiometricDeviceBean device = adapter.devices.get(position);
        if (activity.getString(R.string.other_devices).equals(device.getId())) {
            Intent intent = new Intent(activity, BiometricOtherDevicesScreen.class);
            intent.putExtra("successCallback", activity.getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback", activity.getIntent().getStringExtra("failureCallback"));
            activity.startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(activity, BiometricDeviceInfoScreenNew.class);
            intent.putExtra("bioDevice", device);
            intent.putExtra("successCallback", activity.getIntent().getStringExtra("successCallback"));
            intent.putExtra("failureCallback", activity.getIntent().getStringExtra("failureCallback"));
            activity.startActivityForResult(intent, 100);
        }
    }
}
