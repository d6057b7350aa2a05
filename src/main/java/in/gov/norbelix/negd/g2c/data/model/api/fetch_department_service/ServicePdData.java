/*
 * Wraps the serviceDataList JSON array. Gson builds one ServiceDataList per element, and the
 * getter returns null if the key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicePdData {
    @Expose
    @SerializedName("serviceDataList")
    private List<ServiceDataList> serviceDataLists;

    public List<ServiceDataList> getServiceDataLists() {
        return serviceDataLists;
    }
}
