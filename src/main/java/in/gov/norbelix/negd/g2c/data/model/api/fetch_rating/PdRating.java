package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import fa.VerifyMpinNavigator;
import fa.JsonField;

/**
 * Every value, including rating and rt1 to rt5, is held as a String. Parse them before any numeric
 * use, and expect null when a key was never populated.
 */
public class PdRating {
    @VerifyMpinNavigator
    @JsonField("cmt")
    private String cmt;

    @VerifyMpinNavigator
    @JsonField("rating")
    private String rating;

    @VerifyMpinNavigator
    @JsonField("rt1")
    private String rt1;

    @VerifyMpinNavigator
    @JsonField("rt2")
    private String rt2;

    @VerifyMpinNavigator
    @JsonField("rt3")
    private String rt3;

    @VerifyMpinNavigator
    @JsonField("rt4")
    private String rt4;

    @VerifyMpinNavigator
    @JsonField("rt5")
    private String rt5;

    public String getCmt() {
        return cmt;
    }

    public String getRating() {
        return rating;
    }

    public String getRt1() {
        return rt1;
    }

    public String getRt2() {
        return rt2;
    }

    public String getRt3() {
        return rt3;
    }

    public String getRt4() {
        return rt4;
    }

    public String getRt5() {
        return rt5;
    }

}
