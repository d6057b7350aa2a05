/*
 * Extends CommonParams with six string fields, three of which Gson writes under short keys that
 * differ from their Java names: mobileNumber as "mno", newMobileNumber as "nmno" and
 * otpRequestType as "ort", while mpin, otp and type keep their names. Only setters exist, each a
 * bare assignment, so any format rules must be met by the caller. Fields never set stay null and,
 * under Gson's default settings, are left out of the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_mobile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class UpdateMobileRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    @Expose
    @SerializedName("mpin")
    private String mpin;

    @Expose
    @SerializedName("nmno")
    private String newMobileNumber;

    @Expose
    @SerializedName("otp")
    private String otp;

    @Expose
    @SerializedName("ort")
    private String otpRequestType;

    @Expose
    @SerializedName("type")
    private String type;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setNewMobileNumber(String newMobileNumber) {
        this.newMobileNumber = newMobileNumber;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpRequestType(String otpRequestType) {
        this.otpRequestType = otpRequestType;
    }

    public void setType(String type) {
        this.type = type;
    }
}
