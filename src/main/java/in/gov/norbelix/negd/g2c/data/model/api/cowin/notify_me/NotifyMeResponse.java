/*
 * Top-level reply for the subscription call: the status strings rc, rs and rd, plus the pd payload
 * decoded as a NotifyListData whose list holds the entries.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.notify_me;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotifyMeResponse implements Serializable {

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rs")
    private String rs;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("pd")
    private NotifyListData data;

    public NotifyListData getData() {
        return data;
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

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
