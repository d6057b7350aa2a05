/*
 * Holds the decoded reply of a gender lookup: three status strings under the keys rc, rd and rs,
 * plus a nested Pd payload under pd, all read and written through plain getters and setters.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryGenderResponse {
    @SerializedName("rc")
    @Expose
    private String rc;
    @SerializedName("pd")
    @Expose
    private Pd pd;
    @SerializedName("rd")
    @Expose
    private String rd;
    @SerializedName("rs")
    @Expose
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
