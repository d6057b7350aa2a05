/*
 * Holds a reply of seven strings, each bound to a JSON key by @SerializedName and @Expose and read
 * through a getter. There are no setters, so apart from reflective field writes such as Gson's
 * during deserialization, the values cannot change after construction. A field whose key is absent
 * from the JSON stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.account_recovery;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class AccountRecoveryResponse {

    /**
     * Bound to the JSON key amno rather than a name matching the field; null when the reply omits
     * it.
     */
    @SerializedName(value = "amno")
    @Expose
    private String altMobile;
    @SerializedName(value = "email")
    @Expose
    private String email;
    @SerializedName(value = "emailflag")
    @Expose
    private String emailflag;
    @SerializedName(value = "quesid")
    @Expose
    private String quesid;
    @SerializedName(value = "rc")
    @Expose
    private String rc;

    @SerializedName(value = "rd")
    @Expose
    private String rd;

    @SerializedName(value = "rs")
    @Expose
    private String rs;

    public String getAltMobile() {
        return altMobile;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailflag() {
        return emailflag;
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
