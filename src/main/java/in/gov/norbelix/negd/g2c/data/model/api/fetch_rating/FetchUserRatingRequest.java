/*
 * Request body holding a service id and a mobile number, which Gson writes as sid and mno plus any
 * CommonParams fields. There is no init override here, so the inherited one applies.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class FetchUserRatingRequest extends CommonParams {
    @Expose
    @SerializedName("sid")
    private String serviceId;

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
