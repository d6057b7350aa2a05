package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Both values are plain strings. No setters exist, so instances are filled only from outside this
 * class.
 */
public class ServiceDataList {
    @VerifyMpinNavigator
    @JsonField("serverName")
    private String serverName;

    @VerifyMpinNavigator
    @JsonField("serviceID")
    private String serviceID;

    public String getServerName() {
        return serverName;
    }

    public String getServiceID() {
        return serviceID;
    }
}
