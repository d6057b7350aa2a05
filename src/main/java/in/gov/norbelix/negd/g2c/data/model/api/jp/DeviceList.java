package in.gov.norbelix.negd.g2c.data.model.api.jp;

import fa.a_2;
import fa.c_2;

import java.util.List;

public class DeviceList {

    @a_2
    @c_2("deviceList")
    private List<DeviceData> deviceList;

    /**
     * Returns the stored list itself, not a copy, and may be null.
     */
    public List<DeviceData> getDeviceList() {
        return deviceList;
    }
}
