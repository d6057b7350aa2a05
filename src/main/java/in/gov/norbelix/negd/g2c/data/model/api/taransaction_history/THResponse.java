package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history;

import fa.ApiField;
import fa.Exposed;

/**
 * The class has only getters, so callers cannot change pd, rc, rd or rs. rc, rd and rs stay raw
 * Strings.
 */
public class THResponse {

    @Exposed
    @ApiField(value = "pd")
    private THData pd;

    @Exposed
    @ApiField(value = "rc")
    private String rc;

    @Exposed
    @ApiField(value = "rd")
    private String rd;

    @Exposed
    @ApiField(value = "rs")
    private String rs;

    public THData getPd() {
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
