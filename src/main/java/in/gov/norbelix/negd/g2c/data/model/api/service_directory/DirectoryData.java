/*
 * Parsed "pd" payload of ServiceDirectoryResponse. It splits service-directory changes into three
 * lists of ServiceDirectoryData: entries to add, to delete and to update. It also carries
 * "forceUpdate" and "lastFetchDate" as plain strings, and nothing here converts them to boolean or
 * date types. Any list whose key is missing from the reply stays null rather than empty.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.ServiceDirectoryData;

import java.util.List;

// Payload of the Service Directory Response
public class DirectoryData {

    @SerializedName("addServiceList")
    @Expose
    private List<ServiceDirectoryData> addServiceList;

    @SerializedName("deleteServiceList")
    @Expose
    private List<ServiceDirectoryData> deleteServiceList;

    @SerializedName("forceUpdate")
    @Expose
    private String forceUpdate;

    @SerializedName("lastFetchDate")
    @Expose
    private String lastFetchDate;

    @SerializedName("updateServiceList")
    @Expose
    private List<ServiceDirectoryData> updateServiceList;

    public List<ServiceDirectoryData> getAddServiceList() {
        return addServiceList;
    }

    public List<ServiceDirectoryData> getDeleteServiceList() {
        return deleteServiceList;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    public String getLastFetchDate() {
        return lastFetchDate;
    }

    public List<ServiceDirectoryData> getUpdateServiceList() {
        return updateServiceList;
    }

    /**
     * This is the only setter, so a caller can replace the parsed delete list after
     * deserialization; the other lists and strings are set only during parsing.
     */
    public void setDeleteServiceList(List<ServiceDirectoryData> deleteServiceList) {
        this.deleteServiceList = deleteServiceList;
    }
}
