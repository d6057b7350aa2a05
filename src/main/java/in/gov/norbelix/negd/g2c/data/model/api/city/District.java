package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.SerializedName;

/** A district of a state: its id and name. */
public class District {

    @SerializedName("did")
    private String did;

    @SerializedName("dnam")
    private String dnam;

    public String getDid() {
        return did;
    }

    public String getDnam() {
        return dnam;
    }

    @Override
    public String toString() {
        return dnam;
    }
}
