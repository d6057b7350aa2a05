/*
 * Gson target holding just the rc and rd strings; a key missing from the JSON leaves its field
 * null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.rate_us;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class RateUsResponse {
    @SerializedName("rc")
    @Expose
    private String rc;

    @SerializedName("rd")
    @Expose
    private String rd;

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
