/*
 * Gson model of the departments block in GetServiceStatsResponse, holding four counts read through
 * getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Departments {
    @Expose
    @SerializedName("central")
    private String central;

    @Expose
    @SerializedName("localBodies")
    private String localBodies;

    @Expose
    @SerializedName("state")
    private String state;

    /**
     * total comes from its own key and stays text like the others; nothing here checks it against
     * central, localBodies and state, or parses any of them.
     */
    @Expose
    @SerializedName("total")
    private String total;

    public String getCentral() {
        return central;
    }

    public String getLocalBodies() {
        return localBodies;
    }

    public String getState() {
        return state;
    }

    public String getTotal() {
        return total;
    }
}
