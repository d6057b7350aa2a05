/*
 * Carries the "pd" object of UpdateProfileResponse as four read-only strings. Gson sets the fields
 * by reflection, and any key missing from the reply leaves its getter returning null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.update_profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateProfilePd {

    @Expose
    @SerializedName("ostate")
    private String ostate;

    @Expose
    @SerializedName("pc")
    private String pc;

    @Expose
    @SerializedName("stemblem")
    private String stemblem;

    @Expose
    @SerializedName("stname")
    private String stname;

    public String getOstate() {
        return ostate;
    }

    public String getPc() {
        return pc;
    }

    public String getStemblem() {
        return stemblem;
    }

    public String getStname() {
        return stname;
    }
}
