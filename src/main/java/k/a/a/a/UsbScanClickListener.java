package k.a.a.a;

import android.view.View;

import in.soldenex.umang.activities.DeviceDetectTest;

/**
 * The check button: lists the attached USB devices.
 */
public class UsbScanClickListener implements View.OnClickListener {
    private final DeviceDetectTest screen;

    public UsbScanClickListener(DeviceDetectTest screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        DeviceDetectTest.accessListUsbDevices(screen);
    }
}
