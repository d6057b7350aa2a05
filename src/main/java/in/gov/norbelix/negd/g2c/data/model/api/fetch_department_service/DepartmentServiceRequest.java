/*
 * Request body carrying one department id, which Gson writes under the key departmentID, plus any
 * fields inherited from CommonParams.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_department_service;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class DepartmentServiceRequest extends CommonParams {

    @Expose
    @SerializedName("departmentID")
    private String mDepartmentID;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    public void setDepartmentID(String mDepartmentID) {
        this.mDepartmentID = mDepartmentID;
    }
}
