/*
 * One most-popular entry pairing a serviceId with its viewcnt value; the count is a string, so
 * ordering by it requires parsing first.
 */
package in.gov.norbelix.negd.g2c.data.model.api.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MostPopularService {
    @Expose
    @SerializedName("serviceId")
    private String serviceId;

    @Expose
    @SerializedName("viewcnt")
    private String viewcnt;

    public String getServiceId() {
        return serviceId;
    }

    public String getViewcnt() {
        return viewcnt;
    }
}
