/*
 * Middle level of the statistics reply, reached through StatsData.getServices_stats(); it groups
 * the departments, services and states blocks, and any block whose key is absent stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetServiceStatsResponse {
    @Expose
    @SerializedName("departments")
    private Departments departments;

    @Expose
    @SerializedName("services")
    private Services services;

    @Expose
    @SerializedName("states")
    private States states;

    public Departments getDepartments() {
        return departments;
    }

    public Services getServices() {
        return services;
    }

    public States getStates() {
        return states;
    }


}
