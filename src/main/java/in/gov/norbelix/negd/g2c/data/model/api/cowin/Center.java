/*
 * Holds one center record read from JSON by Gson, which fills the private fields by reflection
 * through the keys named in each @SerializedName, so setters are not needed for parsing. Nested
 * lists carry the center's fee entries and its sessions, each parsed into its own model class. The
 * isShow flag sits beside the parsed data for the caller to toggle. It carries no @Expose, so a
 * Gson built to require that annotation neither reads nor writes it.
 */
package in.gov.norbelix.negd.g2c.data.model.api.cowin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Center {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("block_name")
    private String blockName;

    @Expose
    @SerializedName("center_id")
    private Integer centerId;

    @Expose
    @SerializedName("district_name")
    private String districtName;

    /**
     * Only Gson fills this list, since no setter exists, and it stays null when the JSON has no
     * vaccine_fees key.
     */
    @Expose
    @SerializedName("vaccine_fees")
    private List<VacineFee> feeList;

    @Expose
    @SerializedName("fee_type")
    private String feeType;

    @Expose
    @SerializedName("from")
    private String from;

    @Expose
    @SerializedName("lat")
    private Integer lat;

    @Expose
    @SerializedName("long")
    private Integer _long;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("pincode")
    private Integer pincode;

    /**
     * Starts null and stays null if the key is absent, so callers must check it before iterating.
     */
    @Expose
    @SerializedName("sessions")
    private List<Session> sessions = null;

    @Expose
    @SerializedName("state_name")
    private String stateName;

    @Expose
    @SerializedName("to")
    private String to;

    /**
     * Defaults to false on each new instance, and Gson keeps that initializer because it creates
     * the object through the default constructor.
     */
    boolean isShow=false;

    public String getAddress() {
        return address;
    }

    public String getBlockName() {
        return blockName;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public List<VacineFee> getFeeList() {
        return feeList;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getFrom() {
        return from;
    }

    public Integer getLat() {
        return lat;
    }

    public Integer getLong() {
        return _long;
    }

    public String getName() {
        return name;
    }

    public Integer getPincode() {
        return pincode;
    }

    public List<Session> getSessions() {
        return sessions;
    }

    public String getStateName() {
        return stateName;
    }

    public String getTo() {
        return to;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLat(Integer lat) {
        this.lat = lat;
    }

    public void setLong(Integer _long) {
        this._long = _long;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPincode(Integer pincode) {
        this.pincode = pincode;
    }

    public void setSessions(List<Session> sessions) {
        this.sessions = sessions;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setTo(String to) {
        this.to = to;
    }
}
