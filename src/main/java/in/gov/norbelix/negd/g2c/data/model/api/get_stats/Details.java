/*
 * One entry of States.detail, pairing the stateName and stateCount keys as two strings read only
 * through getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_stats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Details {
    @Expose
    @SerializedName("stateCount")
    private String stateCount;

    @Expose
    @SerializedName("stateName")
    private String stateName;

    public String getStateCount() {
        return stateCount;
    }

    public String getStateName() {
        return stateName;
    }
}
