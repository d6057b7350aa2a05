package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import fa.ApiField;
import fa.Exposed;

/**
 * pd is a Parcelable THDetailData, so its rows can be put into an Intent or Bundle as they are.
 */
public class THDetailResponse {

    @Exposed
    @ApiField(value = "pd")
    private THDetailData pd;

    @Exposed
    @ApiField(value = "rc")
    private String rc;

    @Exposed
    @ApiField(value = "rd")
    private String rd;

    @Exposed
    @ApiField(value = "rs")
    private String rs;

    public THDetailData getPd() {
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
}
