package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import fa.ApiField;
import fa.Exposed;

import in.gov.norbelix.negd.g2c.data.model.db.THDbData;

import java.util.List;

/**
 * page is a String, not a number. The list uses the db type THDbData directly, so changing that
 * class changes what this holds.
 */
public class THData {

    @Exposed
    @ApiField("page")
    private String page;

    @Exposed
    @ApiField("fetchUserService")
    private List<THDbData> thDbDataList;

    public String getPage() {
        return page;
    }

    public List<THDbData> getThDbDataList() {
        return thDbDataList;
    }
}
