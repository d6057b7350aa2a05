package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;

/**
 * Unlike the sibling requests, this class does not override init. The base version applies
 * unchanged.
 */
public class FetchUserRatingRequest extends CommonParams {
    @VerifyMpinNavigator
    @JsonField("sid")
    private String serviceId;

    @VerifyMpinNavigator
    @JsonField("mno")
    private String mobileNumber;

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
