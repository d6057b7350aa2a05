/*
 * Read-only model for a JSON reply that holds three strings under "rc", "rd" and "rs" and a nested
 * "pd" object parsed as ServiceCardResponseList. Callers reach the cards through
 * getPd().getServiceCardDataList(), and getPd() returns null when the reply has no "pd" key, so
 * the chained call must check it first.
 */
package in.gov.norbelix.negd.g2c.data.model.api.service_card;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

// Model For Service Card Response
public class ServiceCardResponse {

    @SerializedName("pd")
    @Expose
    private ServiceCardResponseList pd;

    @SerializedName("rc")
    @Expose
    private String rc;

    @SerializedName("rd")
    @Expose
    private String rd;

    @SerializedName("rs")
    @Expose
    private String rs;


    public ServiceCardResponseList getPd() {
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
}
