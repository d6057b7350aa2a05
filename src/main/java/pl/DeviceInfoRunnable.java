package pl;

import org.json.JSONException;
import org.json.JSONObject;

import in.gov.norbelix.negd.g2c.ui.base.jeevan_pramaan.jp_home.jp_generate_certificate.JPGenerateCertificateActivity;

/**
 * The scanner's RD service is ready: its facts (make, model, serial number, RD service id and
 * version, device and model codes) are kept for the OTP request (make, model and dc go into its
 * bioid), and the user is told which device was found.
 */
public final class DeviceInfoRunnable implements Runnable {

    private final JPGenerateCertificateActivity activity;
    private final String make;
    private final String model;
    private final String serialNumber;
    private final String rdsId;
    private final String rdsVer;
    private final String dc;
    private final String mc;

    public DeviceInfoRunnable(JPGenerateCertificateActivity activity, String make, String model, String serialNumber,
                              String rdsId, String rdsVer, String dc, String mc) {
        this.activity = activity;
        this.make = make;
        this.model = model;
        this.serialNumber = serialNumber;
        this.rdsId = rdsId;
        this.rdsVer = rdsVer;
        this.dc = dc;
        this.mc = mc;
    }

    @Override
    public void run() {
        try {
            JSONObject device = new JSONObject();
            device.put("make", make);
            device.put("model", model);
            device.put("srno", serialNumber);
            device.put("rdsid", rdsId);
            device.put("rdsver", rdsVer);
            device.put("dc", dc);
            device.put("mc", mc);
            activity.responseData = device;
            activity.showToast("Device found: " + make + " " + model);
        } catch (JSONException e) {
            activity.onError(null);
        }
    }
}
