/*
 * Request body that adds "ldate" and a mobile number, sent under the key "mno", to the common
 * parameters inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

import in.gov.norbelix.negd.g2c.data.DataManager;

public class ServiceDirectoryRequest extends CommonParams {

    @SerializedName("ldate")
    @Expose
    private String ldate;

    @SerializedName("mno")
    @Expose
    private String mobile;

    /**
     * Passes the same context and DataManager straight to CommonParams.init and does nothing else,
     * so it behaves exactly like the inherited method.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setLdate(String ldate) {
        this.ldate = ldate;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
