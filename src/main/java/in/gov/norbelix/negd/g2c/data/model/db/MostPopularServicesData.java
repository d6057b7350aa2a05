/*
 * Pairs a service id with a viewcnt value, both Strings, under the keys "serviceId" and "viewcnt".
 * The fields are public and also have accessors.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MostPopularServicesData {

    @Expose
    @SerializedName("serviceId")
    public String serviceId;

    /**
     * Stored as text, so ordering by it needs parsing first; as strings, "9" sorts after "10".
     */
    @Expose
    @SerializedName("viewcnt")
    public String viewcnt;

    public String getServiceId() { return serviceId; }
    public String getViewcnt() { return viewcnt; }
    public void setServiceId(String serviceId) { this.serviceId = serviceId; }
    public void setViewcnt(String viewcnt) {  this.viewcnt = viewcnt; }
}
