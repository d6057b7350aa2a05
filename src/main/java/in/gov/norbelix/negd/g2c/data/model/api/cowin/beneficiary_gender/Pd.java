package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** The gender choices of a new beneficiary. */
public class Pd {

    @Expose
    @SerializedName("genders")
    private List<Gender> genders;

    public List<Gender> getGenders() {
        return genders != null ? genders : new ArrayList<>();
    }

    public void setGenders(List<Gender> genders) {
        this.genders = genders;
    }
}
