/*
 * Request body holding only a mobile number and an ort value, which Gson writes as mno and ort
 * with the CommonParams fields.
 */
package in.gov.norbelix.negd.g2c.data.model.api.register;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class RegisterRequest extends CommonParams {
    @Expose
    @SerializedName("mno")
    private String mMobileNumber;

    @Expose
    @SerializedName("ort")
    private String mOrt;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    /**
     * These setter names keep the m prefix (setmMobileNumber, setmOrt), unlike the ones in
     * OtpRegisterRequest.
     */
    public void setmMobileNumber(String mMobileNumber) {
        this.mMobileNumber = mMobileNumber;
    }

    public void setmOrt(String mOrt) {
        this.mOrt = mOrt;
    }
}
