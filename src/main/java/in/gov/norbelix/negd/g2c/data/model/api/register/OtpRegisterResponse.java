/*
 * Gson target for a reply holding the status strings rc, rd and rs, the strings amno, quesid,
 * email and node, and a nested LoginData under pd. With no setters or defaults, any key missing
 * from the JSON leaves its field null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class OtpRegisterResponse {
    @Expose
    @SerializedName("amno")
    private String amno;

    @Expose
    @SerializedName("quesid")
    private String quesid;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("node")
    private String node;

    @Expose
    @SerializedName("rs")
    private String rs;

    /**
     * pd is parsed into LoginData from the login_mpin package, so this reply carries the same
     * object type as that flow; getPd returns null when the key is absent.
     */
    @Expose
    @SerializedName("pd")
    private LoginData pd;

    public String getAmno() {
        return amno;
    }

    public String getEmail() {
        return email;
    }

    public String getNode() {
        return node;
    }

    public LoginData getPd() {
        return pd;
    }

    public String getQuesid() {
        return quesid;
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
