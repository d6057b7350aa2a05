package in.gov.norbelix.negd.g2c.data.model.api.city;

import com.google.gson.annotations.SerializedName;

/** A city of a state: its id and name. */
public class City {

    @SerializedName("cid")
    private String cid;

    @SerializedName("cnam")
    private String cnam;

    public String getCid() {
        return cid;
    }

    public String getCnam() {
        return cnam;
    }

    @Override
    public String toString() {
        return "{\"cid\":\"" + cid + "\",\"cnam\":\"" + cnam + "\"}";
    }
}
