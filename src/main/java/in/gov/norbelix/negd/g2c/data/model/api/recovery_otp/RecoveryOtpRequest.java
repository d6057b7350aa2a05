package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import json.JsonKey;
import json.VerifyMpinNavigator;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/**
 * Unlike most requests here, it does not override init, so CommonParams.init applies unchanged.
 */
public class RecoveryOtpRequest extends CommonParams {

    @JsonKey("amno")
    @VerifyMpinNavigator
    private String amno;

    @JsonKey("mno")
    @VerifyMpinNavigator
    private String mobile;

    @JsonKey("email")
    @VerifyMpinNavigator
    private String email;

    /**
     * mobile maps to "mno" and flag to "amemflag". Renaming a field leaves its key as is.
     */
    @JsonKey("amemflag")
    @VerifyMpinNavigator
    private String flag;

    @JsonKey("ort")
    @VerifyMpinNavigator
    private String ort;


    public void setAmno(String amno) {
        this.amno = amno;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setOrt(String ort) {
        this.ort = ort;
    }
}
