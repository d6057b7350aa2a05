/*
 * Holds the "stemblem" string from the pd object of a state banner reply. It has no setter, so
 * only Gson fills it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.state_banner;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class StateBannerData {

    @Expose
    @SerializedName(value = "stemblem")
    private String stemblem;

    public String getStemblem() {
        return stemblem;
    }
}
