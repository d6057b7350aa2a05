package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * The districts of a state (stid), with type "state", and the CommonParams fields.
 */
public class CityRequest extends CommonParams {

    @Expose
    @SerializedName("stid")
    private String stid;

    @Expose
    @SerializedName("type")
    private String type;

    public void setStid(String stid) {
        this.stid = stid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
