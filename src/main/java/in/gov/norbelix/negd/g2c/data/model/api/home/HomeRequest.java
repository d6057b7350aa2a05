/*
 * Request body for the home data call, extending CommonParams with three Gson-keyed public fields
 * that also have setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;

public class HomeRequest extends CommonParams {

    @Expose
    @SerializedName("dept_type")
    public String dept_type;

    /**
     * lastDate goes out under ldate and mobileNumber under mno, while dept_type keeps its own name
     * as the key.
     */
    @Expose
    @SerializedName("ldate")
    public String lastDate;

    @Expose
    @SerializedName("mno")
    public String mobileNumber;


    public void setDept_type(String dept_type) {
        this.dept_type = dept_type;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

}
