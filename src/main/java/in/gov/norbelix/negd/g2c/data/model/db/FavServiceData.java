/*
 * Wraps a single service id string under the key "serviceId", reachable both as a public field and
 * through its getter and setter.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavServiceData {

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
