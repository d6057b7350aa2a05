/*
 * Builds a request body: the caller sets each field, and Gson writes the exposed ones out under
 * their JSON keys, along with any exposed fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

/**
 * No getters exist, so the values set here are read only through serialization.
 */
public class CowinRequest extends CommonParams {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("deptid")
    private String deptid;

    @Expose
    @SerializedName("formtrkr")
    private String formtrkr;

    @Expose
    @SerializedName("pincode")
    private String pincode;

    @Expose
    @SerializedName("srvid")
    private String srvid;

    @Expose
    @SerializedName("token")
    private String token;

    /**
     * Delegates straight to the superclass, so any shared setup drawn from the context and
     * DataManager happens there and nothing is added for these fields.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setFormtrkr(String formtrkr) {
        this.formtrkr = formtrkr;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
