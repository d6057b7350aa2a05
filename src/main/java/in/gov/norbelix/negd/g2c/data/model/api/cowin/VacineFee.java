/*
 * Pairs a fee, kept as text, with a vaccine name, and Gson fills both public fields from the keys
 * fee and vaccine.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VacineFee {

    @Expose
    @SerializedName("fee")
    public String fee;

    @Expose
    @SerializedName("vaccine")
    public String vacineName;

    public String getFee() {
        return fee;
    }

    public String getVacineName() {
        return vacineName;
    }
}
