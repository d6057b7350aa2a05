/*
 * Holds the nested payload of an OTP login reply as five strings that Gson fills from the key
 * named in each annotation; the class offers only getters, so nothing in it sets these values.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpData {
    /**
     * A key missing from the JSON leaves its field null, so each getter can return null.
     */
    @SerializedName("man")
    @Expose
    private String man;
    @SerializedName("rtry")
    @Expose
    private String rtry;
    @SerializedName("tmsg")
    @Expose
    private String tmsg;
    @SerializedName("tout")
    @Expose
    private String tout;
    @SerializedName("wmsg")
    @Expose
    private String wmsg;

    public String getMan() {
        return man;
    }

    public String getRtry() {
        return rtry;
    }

    public String getTmsg() {
        return tmsg;
    }

    public String getTout() {
        return tout;
    }

    public String getWmsg() {
        return wmsg;
    }
}
