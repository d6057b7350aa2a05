/*
 * Gson model of the services block of the statistics, holding five counts as strings and exposing
 * each through a getter.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Services {
    @Expose
    @SerializedName("central")
    private String central;

    @Expose
    @SerializedName("serviceplus")
    private String serviceplus;

    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("utility_bill")
    private String utility_bill;

    public String getCentral() {
        return central;
    }

    public String getServiceplus() {
        return serviceplus;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }

    public String getUtility_bill() {
        return utility_bill;
    }
}
