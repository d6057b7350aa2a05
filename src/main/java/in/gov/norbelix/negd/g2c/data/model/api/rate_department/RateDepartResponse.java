package in.gov.norbelix.negd.g2c.data.model.api.rate_department;

import json.JsonKey;
import json.VerifyMpinNavigator;

/**
 * No setters are shown. Callers only read rc and rd, which may be null.
 */
public class RateDepartResponse {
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
