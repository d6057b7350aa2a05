/*
 * Request carrying an MPIN under the key mpin for a delete call, together with whatever
 * CommonParams contributes; init just defers to that base class.
 */
package in.gov.norbelix.negd.g2c.data.model.api.delete;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class DeleteRequest extends CommonParams {

    @SerializedName("mpin")
    @Expose
    private String mMPIN;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setMPIN(String mMPIN) {
        this.mMPIN = mMPIN;
    }
}
