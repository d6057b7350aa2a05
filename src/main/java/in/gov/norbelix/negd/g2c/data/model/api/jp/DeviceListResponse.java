package in.gov.norbelix.negd.g2c.data.model.api.jp;

import fa.a_2;
import fa.c_2;

/**
 * getPd returns null when no DeviceList was set, so check it before reading the list.
 */
public class DeviceListResponse {

    @a_2
    @c_2("pd")
    private DeviceList pd;

    @a_2
    @c_2("rc")
    private String rc;

    @a_2
    @c_2("rd")
    private String rd;

    @a_2
    @c_2("rs")
    private String rs;

    public DeviceList getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
