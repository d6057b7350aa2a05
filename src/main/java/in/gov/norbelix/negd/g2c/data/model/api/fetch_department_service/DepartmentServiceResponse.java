/*
 * Reply mapped by Gson: the strings rc and rd plus a nested pd object read into ServicePdData.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentServiceResponse {
    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("pd")
    private ServicePdData pdData;

    /**
     * Returns null when the reply has no pd key, so check it before reading the service list.
     */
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
