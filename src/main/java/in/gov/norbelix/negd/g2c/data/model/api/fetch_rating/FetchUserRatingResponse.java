/*
 * Gson target for a reply with the strings rc and rd and a nested pd object read into PdRating.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fetch_rating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FetchUserRatingResponse {
    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
    @SerializedName("pd")
    private PdRating pdRating;

    /**
     * Returns null if the reply carries no pd key, so check it before reading any rating field.
     */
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
