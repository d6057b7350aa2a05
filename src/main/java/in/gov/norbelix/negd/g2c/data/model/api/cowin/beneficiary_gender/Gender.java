package in.gov.norbelix.negd.g2c.data.model.api.cowin.beneficiary_gender;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** One gender choice: the id sent as gender_id, and its name. */
public class Gender {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
