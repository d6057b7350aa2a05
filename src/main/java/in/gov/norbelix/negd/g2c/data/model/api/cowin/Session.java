/*
 * Holds one session entry of a center as Gson parses it, with capacities, date, age limit, slot
 * labels and vaccine as sent. The isVisible flag lives on the same object for the caller to change
 * through setVisible.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Session {

    @Expose
    @SerializedName("available_capacity")
    private Integer availableCapacity;

    /**
     * The per-dose capacities have no setters, so only parsing fills them. Because they are boxed
     * Integer, a missing key leaves them null rather than zero.
     */
    @Expose
    @SerializedName("available_capacity_dose1")
    private Integer availableCapacityDose1;

    @Expose
    @SerializedName("available_capacity_dose2")
    private Integer availableCapacityDose2;

    /**
     * Kept as the raw string from the JSON, with no date parsing done here.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("min_age_limit")
    private Integer minAgeLimit;

    @Expose
    @SerializedName("session_id")
    private String sessionId;

    /**
     * Starts null, and an absent key leaves it that way.
     */
    @Expose
    @SerializedName("slots")
    private List<String> slots = null;

    @Expose
    @SerializedName("vaccine")
    private String vaccine;

    @Expose
    private boolean isVisible=true;

    public Integer getAvailableCapacity() {
        return availableCapacity;
    }

    public Integer getAvailableCapacityDose1() {
        return availableCapacityDose1;
    }

    public Integer getAvailableCapacityDose2() {
        return availableCapacityDose2;
    }

    public String getDate() {
        return date;
    }

    public Integer getMinAgeLimit() {
        return minAgeLimit;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<String> getSlots() {
        return slots;
    }

    public String getVaccine() {
        return vaccine;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setAvailableCapacity(Integer availableCapacity) {
        this.availableCapacity = availableCapacity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMinAgeLimit(Integer minAgeLimit) {
        this.minAgeLimit = minAgeLimit;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSlots(List<String> slots) {
        this.slots = slots;
    }

    public void setVaccine(String vaccine) {
        this.vaccine = vaccine;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }


}
