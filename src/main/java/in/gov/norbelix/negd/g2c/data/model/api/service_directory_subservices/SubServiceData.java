/*
 * Wrapper for the "pd" object of SubServiceResponse that holds the "services" array as
 * SubServiceInfo items.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubServiceData {

    /**
     * Despite the field name, this list is read from the JSON key "services"; getDeleteServiceList
     * returns that same list.
     */
    @SerializedName("services")
    @Expose
    private List<SubServiceInfo> deleteServiceList;

    public List<SubServiceInfo> getDeleteServiceList() {
        return deleteServiceList;
    }
}
