package in.gov.norbelix.negd.g2c.data.model.api.change_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** Reply of the MPIN change: rc/rd (and rs) of the common reply. */
public class ChangeMpinResponse {

    @Expose
    @SerializedName("rs")
    private String rs;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public String getRs() {
        return rs;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
