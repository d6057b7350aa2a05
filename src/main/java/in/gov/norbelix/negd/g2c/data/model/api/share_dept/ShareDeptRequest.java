/*
 * Request body that adds a service id, sent as "sid", to the parameters inherited from
 * CommonParams; its fields match SubServiceRequest one for one.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class ShareDeptRequest extends CommonParams {

    @SerializedName("sid")
    @Expose
    private String serviceId;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
