/*
 * Carries one record's fields as Strings for Gson to map to and from JSON. It also implements
 * Serializable, so Java serialization can write and read an instance whole.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class's fields and methods.
 * Adding, removing or retyping a member changes that value, and copies serialized before the
 * change can no longer be read back.
 */
public class OfflineDocumentsData implements Serializable {

    @SerializedName("Date")
    @Expose
    public String Date;

    @SerializedName("Destination")
    @Expose
    public String Destination;

    @SerializedName("Imei")
    @Expose
    public String Imei;

    @SerializedName("Mobilenumber")
    @Expose
    public String Mobilenumber;

    @SerializedName("Source")
    @Expose
    public String Source;

    @SerializedName("Ticketid")
    @Expose
    public String Ticketid;


    /**
     * ticketData uses a lowercase key while the other keys here start with a capital letter; Gson
     * matches key names case-sensitively, so the JSON must spell it exactly this way.
     */
    @SerializedName("ticketData")
    @Expose
    public String ticketData;


    public String getDate() {
        return Date;
    }

    public String getDestination() {
        return Destination;
    }

    public String getImei() {
        return Imei;
    }

    public String getMobilenumber() {
        return Mobilenumber;
    }

    public String getSource() {
        return Source;
    }

    public String getTicketData() {
        return ticketData;
    }

    public String getTicketid() {
        return Ticketid;
    }

    public void setDate(String date) {
        Date = date;
    }

    public void setDestination(String destination) {
        Destination = destination;
    }

    public void setImei(String imei) {
        Imei = imei;
    }

    public void setMobilenumber(String mobilenumber) {
        Mobilenumber = mobilenumber;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setTicketData(String ticketData) {
        this.ticketData = ticketData;
    }

    public void setTicketid(String ticketid) {
        Ticketid = ticketid;
    }
}
