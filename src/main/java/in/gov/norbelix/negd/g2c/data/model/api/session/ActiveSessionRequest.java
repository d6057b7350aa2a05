/*
 * Request body that sends a mobile number under the JSON key "mno" together with the fields
 * inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.session;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

// model for active session request
public class ActiveSessionRequest extends CommonParams {

    @SerializedName("mno")
    @Expose
    private String mobileNumber;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

}
