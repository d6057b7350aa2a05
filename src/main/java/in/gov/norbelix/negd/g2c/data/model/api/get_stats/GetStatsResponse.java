/*
 * Top level of the statistics reply: pd holds a StatsData, which leads to GetServiceStatsResponse
 * and its three blocks, beside the rc, rd and rs strings.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetStatsResponse {
    @Expose
    @SerializedName("pd")
    private StatsData pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("rs")
    private String rs;

    public StatsData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }

    /**
     * Unlike the other reply models here, all four fields have setters, so code can build or
     * change an instance without Gson.
     */
    public void setPd(StatsData pd) {
        this.pd = pd;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
