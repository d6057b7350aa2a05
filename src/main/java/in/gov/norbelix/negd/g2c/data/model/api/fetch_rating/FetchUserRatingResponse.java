package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * The rating payload sits in pdRating. Check it for null before use.
 */
public class FetchUserRatingResponse {
    @VerifyMpinNavigator
    @JsonField("rc")
    private String rc;

    @VerifyMpinNavigator
    @JsonField("rd")
    private String rd;

    @VerifyMpinNavigator
    @JsonField("pd")
    private PdRating pdRating;

    public PdRating getPdRating() {
        return pdRating;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
