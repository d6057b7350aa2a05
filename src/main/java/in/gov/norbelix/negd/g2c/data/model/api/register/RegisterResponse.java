package in.gov.norbelix.negd.g2c.data.model.api.register;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.login_otp.OtpData;

/**
 * Shares the rc, rd and node keys with OtpRegisterResponse, but pd maps to OtpData, so code
 * reading pd must use this class's type.
 */
public class RegisterResponse {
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
    @JsonKey("pd")
    private OtpData pd;

    public String getNode() {
        return node;
    }

    public OtpData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
