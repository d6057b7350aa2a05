/*
 * Gson wrapper for the deviceList JSON array, parsed into DeviceData elements. The getter returns
 * null if the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.jp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceList {

    @Expose
    @SerializedName("deviceList")
    private List<DeviceData> deviceList;

    public List<DeviceData> getDeviceList() {
        return deviceList;
    }
}
