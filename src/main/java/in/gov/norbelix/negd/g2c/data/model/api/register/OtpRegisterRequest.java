/*
 * Request body pairing a mobile number with an otp and an ort value, which Gson writes as mno, otp
 * and ort along with the CommonParams fields. init only calls the base version.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class OtpRegisterRequest extends CommonParams {
    @Expose
    @SerializedName("mno")
    private String mMobileNumber;

    @Expose
    @SerializedName("otp")
    private String mOtp;

    @Expose
    @SerializedName("ort")
    private String mOrt;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    /**
     * The setters store values as given; nothing here checks their format or emptiness.
     */
    public void setMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setOrt(String mOrt) {
        this.mOrt = mOrt;
    }

    public void setOtp(String mOtp) {
        this.mOtp = mOtp;
    }
}
