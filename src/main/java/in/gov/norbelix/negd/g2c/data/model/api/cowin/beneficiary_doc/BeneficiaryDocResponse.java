/*
 * Has the same envelope shape as the other reply classes here: Gson fills three string fields and
 * one Pd object from the matching JSON keys, leaving any absent one null.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_doc;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryDocResponse {

    /**
     * With no import, Pd is the class of that name in this beneficiary_doc package, not any Pd
     * from another package.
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
