/*
 * Carries the same keys as RecoveryOtpRequest plus otp, and implements Serializable so it can also
 * go through Java serialization.
 */
package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import java.io.Serializable;

public class RecoveryOtpValidateRequest extends CommonParams implements Serializable {

    @SerializedName("amno")
    @Expose
    private String amno;
    /**
     * Unlike amno, these five fields are public, so they can be assigned directly as well as
     * through the setters. Gson writes them under the same keys either way.
     */
    @SerializedName("otp")
    @Expose
    public String otp;
    @SerializedName("mno")
    @Expose
    public String mobile;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("amemflag")
    @Expose
    public String flag;
    @SerializedName("ort")
    @Expose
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
