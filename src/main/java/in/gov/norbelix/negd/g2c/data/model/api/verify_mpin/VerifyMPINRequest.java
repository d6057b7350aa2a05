/*
 * Sends one MPIN value under the key "mpin", plus anything CommonParams adds in init.
 */
package in.gov.norbelix.negd.g2c.data.model.api.verify_mpin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import in.gov.norbelix.negd.g2c.data.DataManager;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class VerifyMPINRequest extends CommonParams {

    /**
     * Held as a String, so leading zeros, as in "0012", are kept exactly as given.
     */
    @Expose
    @SerializedName("mpin")
    private String mMPIN;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMPIN(String MPIN) {
        mMPIN = MPIN;
    }
}
