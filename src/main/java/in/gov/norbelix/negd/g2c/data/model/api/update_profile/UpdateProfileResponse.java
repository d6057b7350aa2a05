/*
 * Receives the reply to a profile update, with "pd" parsed into UpdateProfilePd. Gson fills the
 * private fields directly, so only getters exist.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfileResponse {

    @Expose
    @SerializedName("pd")
    private UpdateProfilePd pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    public UpdateProfilePd getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }
}
