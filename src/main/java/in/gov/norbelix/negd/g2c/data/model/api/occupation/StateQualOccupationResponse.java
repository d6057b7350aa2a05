/*
 * Wraps the reply carrying the state, qualification and occupation lists: "pd" is parsed into
 * PdData while "rc", "rd" and "rs" stay plain strings. Callers reach the lists through getPd,
 * which returns null if the reply lacks "pd".
 */
package in.gov.norbelix.negd.g2c.data.model.api.occupation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StateQualOccupationResponse {
    @SerializedName("pd")
    @Expose
    private PdData pd;
    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("rd")
    @Expose
    private String rd;
    @SerializedName("rs")
    @Expose
    private String rs;

    public PdData getPd() {
        return pd;
    }

    public String getRc() {
        return rc;
    }

    public String getRd() {
        return rd;
    }

    public String getRs() {
        return rs;
    }
}
