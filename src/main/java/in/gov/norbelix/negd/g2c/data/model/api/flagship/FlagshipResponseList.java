/*
 * Wraps the addServiceList JSON array. Gson turns each element directly into FlagshipData, a class
 * from the data.model.db package.
 */
package in.gov.norbelix.negd.g2c.data.model.api.flagship;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;

import java.util.List;

public class FlagshipResponseList {
    @Expose
    @SerializedName("addServiceList")
    private List<FlagshipData> addServiceList;

    public List<FlagshipData> getAddServiceList() {
        return addServiceList;
    }
}
