package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender;

import fa.a_2;
import fa.c_2;

/**
 * Plain holder for four fields. Each has a matching getter and setter, and any field never set
 * stays null.
 */
public class BeneficiaryGenderResponse {
    @c_2("rc")
    @a_2
    private String rc;
    @c_2("pd")
    @a_2
    private Pd pd;
    @c_2("rd")
    @a_2
    private String rd;
    @c_2("rs")
    @a_2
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
