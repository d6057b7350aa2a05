package in.gov.norbelix.negd.g2c.data.model.api.taransaction_history.detail;

import fa.ApiField;
import fa.Exposed;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/**
 * sdltid can be set but not read back, because this class has no getter for it.
 */
public class THDetailRequest extends CommonParams {

    @Exposed
    @ApiField("sdltid")
    private String sdltid;

    public void setSdltid(String sdltid) {
        this.sdltid = sdltid;
    }
}
