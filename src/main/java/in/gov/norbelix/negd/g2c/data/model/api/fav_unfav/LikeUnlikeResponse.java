package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Getters return null until the fields are populated.
 */
public class LikeUnlikeResponse {

    @VerifyMpinNavigator
    @JsonField("rc")
    private String rc;

    @VerifyMpinNavigator
    @JsonField("rd")
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
