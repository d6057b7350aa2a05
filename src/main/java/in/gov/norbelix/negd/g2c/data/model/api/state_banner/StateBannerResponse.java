package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import fa.ApiField;
import fa.Exposed;

/**
 * The class has only getters, so callers cannot change pd, rc, rd or rs. rc, rd and rs stay raw
 * Strings and nothing here parses them.
 */
public class StateBannerResponse {

    @Exposed
    @ApiField(value = "pd")
    private StateBannerData pd;

    @Exposed
    @ApiField(value = "rc")
    private String rc;

    @Exposed
    @ApiField(value = "rd")
    private String rd;

    @Exposed
    @ApiField(value = "rs")
    private String rs;

    public StateBannerData getPd() {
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
