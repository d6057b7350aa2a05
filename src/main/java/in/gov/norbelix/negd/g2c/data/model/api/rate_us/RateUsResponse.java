package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import json.JsonKey;
import json.VerifyMpinNavigator;

/**
 * Read-only holder. rc and rd may be null when never set.
 */
public class RateUsResponse {
    @JsonKey("rc")
    @VerifyMpinNavigator
    private String rc;

    @JsonKey("rd")
    @VerifyMpinNavigator
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
