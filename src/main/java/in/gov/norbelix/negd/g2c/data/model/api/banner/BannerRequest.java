/*
 * Extends CommonParams with three strings written under the keys size, mno and st.
 */
package in.gov.norbelix.negd.g2c.data.model.api.banner;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class BannerRequest extends CommonParams {

    /**
     * The fields are public and also have setters, so direct assignment and the setters have the
     * same effect.
     */
    @SerializedName(value = "size")
    @Expose
    public String bannerSize;

    @SerializedName(value = "mno")
    @Expose
    public String mobileNumber;

    @SerializedName(value = "st")
    @Expose
    public String stateId;


    public BannerRequest() {
        // This constructor is intentionally empty. Nothing special is needed here.
    }

    /**
     * The setters only assign; nothing is validated or trimmed here.
     */
    public void setBannerSize(String bannerSize) {
        this.bannerSize = bannerSize;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }
}
