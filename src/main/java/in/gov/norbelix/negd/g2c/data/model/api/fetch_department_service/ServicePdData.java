package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import java.util.List;

/**
 * The getter returns the stored list reference itself, and it may be null.
 */
public class ServicePdData {
    @VerifyMpinNavigator
    @JsonField("serviceDataList")
    private List<ServiceDataList> serviceDataLists;

    public List<ServiceDataList> getServiceDataLists() {
        return serviceDataLists;
    }
}
