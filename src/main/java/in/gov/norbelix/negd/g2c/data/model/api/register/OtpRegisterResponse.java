package in.gov.norbelix.negd.g2c.data.model.api.register;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.LoginData;

/**
 * Every field is a String except pd, a nested LoginData object. Getters return stored values as
 * they are, null included.
 */
public class OtpRegisterResponse {
    @VerifyMpinNavigator
    @JsonKey("amno")
    private String amno;

    @VerifyMpinNavigator
    @JsonKey("quesid")
    private String quesid;

    @VerifyMpinNavigator
    @JsonKey("email")
    private String email;

    @VerifyMpinNavigator
    @JsonKey("rc")
    private String rc;

    @VerifyMpinNavigator
    @JsonKey("rd")
    private String rd;

    @VerifyMpinNavigator
    @JsonKey("node")
    private String node;

    @VerifyMpinNavigator
    @JsonKey("rs")
    private String rs;

    /**
     * pd here is LoginData, while RegisterResponse uses the same "pd" key for OtpData. The two
     * types are not interchangeable.
     */
    @VerifyMpinNavigator
    @JsonKey("pd")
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
