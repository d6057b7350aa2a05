package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * pdData holds the payload. It stays null when the instance is never populated, so check it before
 * reading the list.
 */
public class DepartmentServiceResponse {
    @VerifyMpinNavigator
    @JsonField("rc")
    private String rc;

    @VerifyMpinNavigator
    @JsonField("rd")
    private String rd;

    @VerifyMpinNavigator
    @JsonField("pd")
    private ServicePdData pdData;

    public ServicePdData getPdData() {
        return pdData;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
