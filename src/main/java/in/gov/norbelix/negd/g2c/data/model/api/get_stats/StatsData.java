/*
 * Single-field wrapper filled from services_stats, linking GetStatsResponse.pd to
 * GetServiceStatsResponse.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StatsData {
    @Expose
    @SerializedName("services_stats")
    private GetServiceStatsResponse services_stats;

    public GetServiceStatsResponse getServices_stats() {
        return services_stats;
    }
}
