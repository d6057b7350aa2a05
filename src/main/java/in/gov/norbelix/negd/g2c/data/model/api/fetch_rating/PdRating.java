/*
 * Holds the pd payload of the rating reply: seven strings read from the keys cmt, rating and rt1
 * to rt5, each returned by a getter of matching name.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PdRating {
    @Expose
    @SerializedName("cmt")
    private String cmt;

    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("rt1")
    private String rt1;

    @Expose
    @SerializedName("rt2")
    private String rt2;

    @Expose
    @SerializedName("rt3")
    private String rt3;

    @Expose
    @SerializedName("rt4")
    private String rt4;

    @Expose
    @SerializedName("rt5")
    private String rt5;

    public String getCmt() {
        return cmt;
    }

    /**
     * The value is returned as the string that arrived, so parse it before doing arithmetic, and
     * expect null if the key is absent.
     */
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
