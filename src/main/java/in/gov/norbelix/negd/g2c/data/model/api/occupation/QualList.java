/*
 * Maps one element of "qualList" to an id and a name string; Gson fills both, and the class offers
 * only getters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QualList {

    @SerializedName("qualId")
    @Expose
    private String qualId;
    @SerializedName("qualName")
    @Expose
    private String qualName;

    public String getQualId() {
        return qualId;
    }

    public String getQualName() {
        return qualName;
    }
}
