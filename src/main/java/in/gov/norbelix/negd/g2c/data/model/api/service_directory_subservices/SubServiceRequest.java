/*
 * Request body that adds a service id, sent under the JSON key "sid", to the parameters inherited
 * from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class SubServiceRequest extends CommonParams {

    @SerializedName("sid")
    @Expose
    private String serviceId;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
