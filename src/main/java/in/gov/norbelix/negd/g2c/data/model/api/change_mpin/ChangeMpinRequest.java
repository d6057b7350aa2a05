package in.gov.norbelix.negd.g2c.data.model.api.change_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

/**
 * Change of MPIN: the mobile number, the current MPIN and the new one (both salted as the caller
 * sends them), with the CommonParams fields.
 */
public class ChangeMpinRequest extends CommonParams {

    @Expose
    @SerializedName("mno")
    private String mobileNumber;

    @Expose
    @SerializedName("mpin")
    private String mpin;

    @Expose
    @SerializedName("nmpin")
    private String newMpin;

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMpin(String mpin) {
        this.mpin = mpin;
    }

    public void setNewMpin(String newMpin) {
        this.newMpin = newMpin;
    }
}
