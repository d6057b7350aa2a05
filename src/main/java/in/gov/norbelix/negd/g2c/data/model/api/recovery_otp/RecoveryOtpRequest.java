/*
 * Request body whose five string fields Gson writes under amno, mno, email, amemflag and ort, next
 * to the CommonParams fields. It has no init override, so the inherited one is used unchanged.
 */
package in.gov.norbelix.negd.g2c.data.model.api.recovery_otp;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class RecoveryOtpRequest extends CommonParams {

    @SerializedName("amno")
    @Expose
    private String amno;

    @SerializedName("mno")
    @Expose
    private String mobile;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The Java name flag maps to amemflag, and mobile maps to mno, so renaming these fields leaves
     * the JSON keys as they are.
     */
    @SerializedName("amemflag")
    @Expose
    private String flag;

    @SerializedName("ort")
    @Expose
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
