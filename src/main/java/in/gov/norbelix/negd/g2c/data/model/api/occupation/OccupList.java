/*
 * Maps one element of the "occuList" array to an id string and a name string, read through getters
 * and null when the key is absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OccupList {
    @SerializedName("occuId")
    @Expose
    private String occuId;
    @SerializedName("occuName")
    @Expose
    private String occuName;

    public String getOccuId() {
        return occuId;
    }

    public String getOccuName() {
        return occuName;
    }
}
