/*
 * Page payload of a list reply: "page" is kept as a string, and the "fetchUserService" array is
 * mapped straight onto THDbData objects from the db model package.
 */
package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.List;

public class THData {

    @Expose
    @SerializedName("page")
    private String page;

    @Expose
    @SerializedName("fetchUserService")
    private List<THDbData> thDbDataList;

    public String getPage() {
        return page;
    }

    public List<THDbData> getThDbDataList() {
        return thDbDataList;
    }
}
