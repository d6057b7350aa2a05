/*
 * Test screen that lists the USB devices attached to the phone. Tapping the check button runs
 * UsbScanClickListener, which calls back through accessListUsbDevices. listUsbDevices asks
 * UsbManager for the attached devices and shows one text block per device, with describeUsbClass
 * turning the numeric device class into a readable label.
 */
package in.soldenex.umang.activities;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import common.view.ui.helpers.UiHelper;

import in.gov.norbelix.negd.g2c.R;

import java.util.HashMap;

import k.a.a.a.UsbScanClickListener;

public class DeviceDetectTest extends BaseActivity {


    public Button checkButton;
    public TextView infoText;

    // static accessor for the click listener class
    public static void accessListUsbDevices(DeviceDetectTest test) {
        test.listUsbDevices();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set layout view from XML
        setContentView(R.layout.device_detect_test);

        // get handle to check button
        checkButton = findViewById(R.id.check);

        // get text view handle
        infoText = findViewById(R.id.info);

        // attach listener to button
        checkButton.setOnClickListener(new UsbScanClickListener(this));

    }

    /**
     * Rebuilds the whole text on every tap, so the display always reflects the devices attached at
     * that moment.
     */
    private void listUsbDevices() {
        // get handle to manager
        UsbManager manager = (UsbManager) getSystemService(Context.USB_SERVICE);
        // enumerate attached devices

        HashMap<String, UsbDevice> devices = manager.getDeviceList();

        String msg = UiHelper.builderOf("").append(devices.size()).toString();

        // Starts empty, so with no devices attached the info text is cleared.
        String deviceList = "";

        for (UsbDevice device : devices.values()) {

            // Each device adds a block that begins with a newline. For example, class 8 is shown
            // as "DeviceClass: 8 - USB class for mass storage devices".
            deviceList = UiHelper.appendString(deviceList, "\nDeviceID: ").append(device.getDeviceId())
                    .append("\nDeviceName: ").append(device.getDeviceName())
                    .append("\nDeviceClass: ").append(device.getDeviceClass())
                    .append(" - ").append(describeUsbClass(device.getDeviceClass()))
                    .append("\nDeviceSubClass: ").append(device.getDeviceSubclass())
                    .append("\nVendorID: ").append(device.getVendorId())
                    .append("\nProductID: ").append(device.getProductId())
                    .append("\n").toString();

        }

        infoText.setText(deviceList);

    }

    /**
     * Maps a device class code to a label. Codes missing from the switch, such as 4 or 12, fall to
     * the default "Unknown USB class!" text.
     */
    private String describeUsbClass(int deviceClass) {

        switch (deviceClass) {
            case 0:
                return "USB class indicating that the class is determined on a per-interface basis";
            case 1:
                return "USB class for audio devices";
            case 2:
                return "USB class for communication devices";
            case 3:
                return "USB class for human interface devices (for example, mice and keyboards)";
            case 5:
                return "USB class for physical devices";
            case 6:
                return "USB class for still image devices (digital cameras)";
            case 7:
                return "USB class for printers";
            case 8:
                return "USB class for mass storage devices";
            case 9:
                return "USB class for USB hubs";
            case 10:
                return "USB class for CDC devices (communications device class)";
            case 11:
                return "USB class for content smart card devices";
            case 13:
                return "USB class for content security devices";
            case 14:
                return "USB class for video devices";
            case 224:
                return "USB class for wireless controller devices";
            case 239:
                return "USB class for wireless miscellaneous devices";
            case 254:
                return "Application specific USB class";
            case 255:
                return "Vendor specific USB class";
            default:
                return "Unknown USB class!";
        }
    }

}
