/*
 * Adds one state id, sent under the key "stid", to the CommonParams fields. It has only a setter,
 * since the value is only written out.
 */
package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class StateBannerRequest extends CommonParams {

    @Expose
    @SerializedName(value = "stid")
    private String stid;

    public void setStid(String stid) {
        this.stid = stid;
    }

}
