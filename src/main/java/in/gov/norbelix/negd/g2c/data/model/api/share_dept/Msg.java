package in.gov.norbelix.negd.g2c.data.model.api.share_dept;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A department's share message: the text to share and the service it is for. */
public class Msg {

    @SerializedName("deptMsg")
    @Expose
    private String deptMsg;

    @SerializedName("sid")
    @Expose
    private String sid;

    public String getDeptMsg() {
        return deptMsg;
    }

    public String getSid() {
        return sid;
    }
}
