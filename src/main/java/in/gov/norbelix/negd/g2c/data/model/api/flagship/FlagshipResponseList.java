package in.gov.norbelix.negd.g2c.data.model.api.flagship;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import in.gov.norbelix.negd.g2c.data.model.db.FlagshipData;

import java.util.List;

/**
 * The getter returns the list reference directly, and it may be null.
 */
public class FlagshipResponseList {
    @VerifyMpinNavigator
    @JsonField("addServiceList")
    private List<FlagshipData> addServiceList;

    public List<FlagshipData> getAddServiceList() {
        return addServiceList;
    }
}
