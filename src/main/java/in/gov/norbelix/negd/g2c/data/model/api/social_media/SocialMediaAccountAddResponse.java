/*
 * Receives the server's reply to the add-account call: Gson fills pd, rc and rd from the keys of
 * the same names. pd is read with the LoginData model, so its payload is parsed the same way as a
 * login response.
 */
package in.gov.norbelix.negd.g2c.data.model.api.social_media;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

public class SocialMediaAccountAddResponse {

    @Expose
    @SerializedName(value = "pd")
    private LoginData pd;

    @Expose
    @SerializedName(value = "rc")
    private String rc;

    @Expose
    @SerializedName(value = "rd")
    private String rd;

    public LoginData getPd() {
        return pd;
    }

    public void setPd(LoginData pd) {
        this.pd = pd;
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }
}
