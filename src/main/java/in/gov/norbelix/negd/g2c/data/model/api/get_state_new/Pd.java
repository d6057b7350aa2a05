package in.gov.norbelix.negd.g2c.data.model.api.get_state_new;

import com.google.gson.annotations.SerializedName;

/** The landing statistics: service and department counts (central, state, bill payment). */
public class Pd {

    @SerializedName("totalServie")
    private String totalServie;

    @SerializedName("centerServiceCount")
    private String centerServiceCount;

    @SerializedName("stateServiceCount")
    private String stateServiceCount;

    @SerializedName("billServiceCount")
    private String billServiceCount;

    @SerializedName("totalDept")
    private String totalDept;

    @SerializedName("centerDeptCount")
    private String centerDeptCount;

    @SerializedName("stateDeptCount")
    private String stateDeptCount;

    public String getTotalServie() {
        return totalServie;
    }

    public String getCenterServiceCount() {
        return centerServiceCount;
    }

    public String getStateServiceCount() {
        return stateServiceCount;
    }

    public String getBillServiceCount() {
        return billServiceCount;
    }

    public String getTotalDept() {
        return totalDept;
    }

    public String getCenterDeptCount() {
        return centerDeptCount;
    }

    public String getStateDeptCount() {
        return stateDeptCount;
    }
}
