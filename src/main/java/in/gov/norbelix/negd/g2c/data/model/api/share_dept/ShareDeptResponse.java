/*
 * Read-only model for a reply with the strings "rc", "rd" and "rs" and a "pd" object parsed as
 * ShareMessages. Callers reach the messages through getPd().getListMsg(), and either call returns
 * null when its key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareDeptResponse {

    @SerializedName("pd")
    @Expose
    private ShareMessages pd;

    @SerializedName("rc")
    @Expose
    private String rc;

    @SerializedName("rd")
    @Expose
    private String rd;

    @SerializedName("rs")
    @Expose
    private String rs;


    public ShareMessages getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
