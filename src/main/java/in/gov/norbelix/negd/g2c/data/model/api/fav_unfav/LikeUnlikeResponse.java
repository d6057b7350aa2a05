/*
 * Read-only Gson target for a reply with the strings rc and rd. A key missing from the JSON makes
 * its getter return null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.fav_unfav;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LikeUnlikeResponse {

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
