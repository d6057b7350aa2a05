package in.gov.norbelix.negd.g2c.data.model.api.flagship;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Carries rs alongside rc and rd, which some sibling responses lack. pd wraps the service list.
 */
public class FlagshipResponse {
    @VerifyMpinNavigator
    @JsonField("rc")
    private String rc;

    @VerifyMpinNavigator
    @JsonField("rd")
    private String rd;

    @VerifyMpinNavigator
    @JsonField("rs")
    private String rs;

    @VerifyMpinNavigator
    @JsonField("pd")
    private FlagshipResponseList pd;

    public FlagshipResponseList getPd() {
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
