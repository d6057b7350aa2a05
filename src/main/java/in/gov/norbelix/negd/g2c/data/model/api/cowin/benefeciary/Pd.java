package in.gov.norbelix.negd.g2c.data.model.api.cowin.benefeciary;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The beneficiaries call's payload: the people registered under the logged-in mobile number. */
public class Pd {

    @Expose
    @SerializedName("beneficiaries")
    private List<Beneficiary> beneficiaries;

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries != null ? beneficiaries : new ArrayList<>();
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }
}
