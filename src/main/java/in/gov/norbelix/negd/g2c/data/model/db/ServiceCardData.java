/*
 * Maps one card's JSON to public fields through Gson and offers getters only. After decoding,
 * values change only through direct writes to the fields.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServiceCardData {

    @SerializedName("cardName")
    @Expose
    public String cardName;

    @SerializedName("des")
    @Expose
    public String des;

    @SerializedName("ldate")
    @Expose
    public String ldate;

    @SerializedName("link")
    @Expose
    public String link;

    @SerializedName("priority")
    @Expose
    public String priority;

    @SerializedName("serviceCard")
    @Expose
    public String serviceCard;

    /**
     * ServiceId is the only list-valued field here and is read from a JSON array. getServiceId
     * returns this same List object, so changes made through it alter the card, and a missing key
     * yields null rather than an empty list.
     */
    @SerializedName("ServiceId")
    @Expose
    public List<String> serviceId;

    @SerializedName("url")
    @Expose
    public String url;

    public String getCardName() {
        return cardName;
    }

    public String getDes() {
        return des;
    }

    public String getLdate() {
        return ldate;
    }

    public String getLink() {
        return link;
    }

    public String getPriority() {
        return priority;
    }

    public String getServiceCard() {
        return serviceCard;
    }

    public List<String> getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

}
