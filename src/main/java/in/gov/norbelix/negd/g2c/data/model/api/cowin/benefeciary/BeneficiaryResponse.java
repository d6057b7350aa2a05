/*
 * Holds a reply envelope that Gson parses into three string fields and a nested Pd object, each
 * bound by its @SerializedName key, and any field whose key is missing stays null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryResponse {

    /**
     * Pd resolves to the class of that name in this package, since no import names another.
     */
    @Expose
    @SerializedName("pd")
    private Pd pd;

    @Expose
    @SerializedName("rc")
    private String rc;

    @Expose
    @SerializedName("rd")
    private String rd;

    @Expose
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

    public void setPd(Pd pd) {
        this.pd = pd;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
