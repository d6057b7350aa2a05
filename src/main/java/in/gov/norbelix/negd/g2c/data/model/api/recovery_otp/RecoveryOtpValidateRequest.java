package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

import java.io.Serializable;

/**
 * Same keys as RecoveryOtpRequest plus "otp". Only amno is private, so the other fields can be
 * assigned directly, bypassing setters that add no checks anyway.
 */
public class RecoveryOtpValidateRequest extends CommonParams implements Serializable {

    @JsonKey("amno")
    @VerifyMpinNavigator
    private String amno;
    @JsonKey("otp")
    @VerifyMpinNavigator
    public String otp;
    @JsonKey("mno")
    @VerifyMpinNavigator
    public String mobile;
    @JsonKey("email")
    @VerifyMpinNavigator
    public String email;
    @JsonKey("amemflag")
    @VerifyMpinNavigator
    public String flag;
    @JsonKey("ort")
    @VerifyMpinNavigator
    public String ort;


    public void setAmno(String amno) {
        this.amno = amno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
