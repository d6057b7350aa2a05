/*
 * Receives a reply carrying only rc and rd as strings, and either getter returns null when its key
 * is absent from the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_gcm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateGCMResponse {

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
