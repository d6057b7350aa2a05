package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import fa.ApiField;
import fa.Exposed;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/**
 * stid can be set but not read back, because this class has no getter for it.
 */
public class StateBannerRequest extends CommonParams {

    @Exposed
    @ApiField(value = "stid")
    private String stid;

    public void setStid(String stid) {
        this.stid = stid;
    }

}
