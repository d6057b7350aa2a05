/*
 * Each instance is one element of the serviceDataList array in ServicePdData and holds the JSON
 * strings serverName and serviceID.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceDataList {
    @Expose
    @SerializedName("serverName")
    private String serverName;

    @Expose
    @SerializedName("serviceID")
    private String serviceID;

    public String getServerName() {
        return serverName;
    }

    public String getServiceID() {
        return serviceID;
    }
}
