/*
 * Gson model of a reply carrying the keys pd, rc, rd and rs, each read through a getter only;
 * unlike the neighbouring models, its fields use @SerializedName without @Expose.
 */
package in.gov.norbelix.negd.g2c.data.model.api.get_state_new;

import com.google.gson.annotations.SerializedName;

public class StatesResponse {
    @SerializedName("pd")
    private Pd pd;

    @SerializedName("rc")
    private String rc;

    @SerializedName("rd")
    private String rd;

    @SerializedName("rs")
    private String rs;

    public Pd getPd() {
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
