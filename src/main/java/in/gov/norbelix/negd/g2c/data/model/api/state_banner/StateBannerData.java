package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import fa.ApiField;
import fa.Exposed;

/**
 * stemblem has a getter but no setter, so other code can only read it.
 */
public class StateBannerData {

    @Exposed
    @ApiField(value = "stemblem")
    private String stemblem;

    public String getStemblem() {
        return stemblem;
    }
}
