/*
 * Read-only model for a JSON reply with the strings "rc", "rd" and "rs" and a "pd" object parsed
 * as SubServiceData. The service list is reached through getPd().getDeleteServiceList(), and
 * either step returns null when its key is missing.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_directory_subservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubServiceResponse {

    @SerializedName("pd")
    @Expose
    private SubServiceData pd;

    @SerializedName("rc")
    @Expose
    private String rc;

    @SerializedName("rd")
    @Expose
    private String rd;

    @SerializedName("rs")
    @Expose
    private String rs;

    public SubServiceData getPd() {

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
