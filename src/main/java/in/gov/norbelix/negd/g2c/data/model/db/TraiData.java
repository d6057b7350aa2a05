/*
 * Carries one call record as Gson-mapped fields: positions and times at the start and end of a
 * call, the cell and operator details seen at each end, signal readings, and feedback such as
 * rating and comment. Every value except callId is a String, so coordinates, durations, signal
 * strengths and flags like isRoaming travel as text and must be parsed by whatever consumes them.
 * callId is an int with Expose but no SerializedName, so Gson uses the field name itself as its
 * key. The getters and setters read and write the public fields one to one, with no checks or
 * derived values.
 */
package in.gov.norbelix.negd.g2c.data.model.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so a new instance has every String null and callId 0 until Gson or
 * the setters fill them in.
 */
public class TraiData
{
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("startLat")
    public String startLat;
    /**
     * Each Rad field is stored on its own, and nothing here converts between a coordinate and its
     * Rad partner. Code that changes startLat must also set startLatRad itself if both are to be
     * sent and describe the same point.
     */
    @Expose
    @SerializedName("startLatRad")
    public String startLatRad;
    @Expose
    @SerializedName("startLonRad")
    public String startLonRad;
    /**
     * The key is "startlon" with a lower-case l, unlike "endLon"; Gson matches keys
     * case-sensitively, so only that exact spelling fills this field.
     */
    @Expose
    @SerializedName("startlon")
    public String startlon;
    /**
     * The end-side Rad value is stored independently of endLat and endLon, in the same way as the
     * start-side pair.
     */
    @Expose
    @SerializedName("endLatRad")
    public String endLatRad;
    @Expose
    @SerializedName("endLon")
    public String endLon;
    @Expose
    @SerializedName("endLonRad")
    public String endLonRad;
    /**
     * Start and end each have a parallel set of fields: CellId, Lac, Mcc, Mnc, operator name and
     * alias, cell signal strength and signal strength. Each side is set separately, and none is
     * copied from the other.
     */
    @Expose
    @SerializedName("startCellId")
    public String startCellId;
    /**
     * Kept in whatever text format the producer used; callDuration is its own field and is not
     * computed here from the start and end times.
     */
    @Expose
    @SerializedName("endTimeOfCall")
    public String endTimeOfCall;
    @Expose
    @SerializedName("networkType")
    public String networkType;
    @Expose
    @SerializedName("additionalInfo")
    public String additionalInfo;
    @Expose
    @SerializedName("altitude")
    public String altitude;
    @Expose
    @SerializedName("endLat")
    public String endLat;
    @Expose
    @SerializedName("endLac")
    public String endLac;
    /**
     * A String, as is isRoaming further down, so a JSON true read into it becomes the text "true";
     * comparisons must match the exact text the producer wrote.
     */
    @Expose
    @SerializedName("isNetworkRoaming")
    public String isNetworkRoaming;

    @Expose
    @SerializedName("stateName")
    public String stateName;

    @Expose
    @SerializedName("startMcc")
    public String startMcc;

    @Expose
    @SerializedName("startMnc")
    public String startMnc;

    @Expose
    @SerializedName("startOperatorName")
    public String startOperatorName;

    @Expose
    @SerializedName("startOperatorAlias")
    public String startOperatorAlias;

    @Expose
    @SerializedName("startLac")
    public String startLac;

    @Expose
    @SerializedName("startCellSignalStrength")
    public String startCellSignalStrength;

    @Expose
    @SerializedName("startSignalStrength")
    public String startSignalStrength;

    @Expose
    @SerializedName("startTimeOfCall")
    public String startTimeOfCall;

    @Expose
    @SerializedName("endMcc")
    public String endMcc;

    @Expose
    @SerializedName("endMnc")
    public String endMnc;

    @Expose
    @SerializedName("endOperatorName")
    public String endOperatorName;

    @Expose
    @SerializedName("endOperatorAlias")
    public String endOperatorAlias;

    @Expose
    @SerializedName("endCellId")
    public String endCellId;

    @Expose
    @SerializedName("endCellSignalStrength")
    public String endCellSignalStrength;

    @Expose
    @SerializedName("endSignalStrength")
    public String endSignalStrength;

    @Expose
    @SerializedName("callDuration")
    public String callDuration;

    @Expose
    @SerializedName("number")
    public String number;

    @Expose
    @SerializedName("speed")
    public String speed;

    /**
     * Not derived from the start and end readings in this class; it holds whatever value was
     * stored.
     */
    @Expose
    @SerializedName("averageSignalStrength")
    public String averageSignalStrength;

    @Expose
    @SerializedName("phoneType")
    public String phoneType;

    @Expose
    @SerializedName("isRoaming")
    public String isRoaming;

    @Expose
    @SerializedName("comment")
    public String comment;

    @Expose
    @SerializedName("inOut")
    public String inOut;

    @Expose
    @SerializedName("rating")
    public String rating;

    @Expose
    @SerializedName("callType")
    public String callType;

    @Expose
    @SerializedName("callDrop")
    public String callDrop;

    /**
     * An int, so a missing key leaves 0 rather than null, and because 0 can also be a real value,
     * an unset id cannot be told apart from an id of 0 through this field alone. Its JSON key is
     * "callId", taken from the field name under Gson's default naming policy.
     */
    @Expose
    public int callId;

    /**
     * Kept as text and written back under "isSynced" on serialization; setIsSynced is the route
     * for changing it once a record is built.
     */
    @Expose
    @SerializedName("isSynced")
    public String isSynced;

    /**
     * Getters return their fields unchanged and are listed alphabetically; none of them supplies a
     * fallback, so a null start or end value reaches the caller as is.
     */
    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public String getAltitude() {
        return altitude;
    }

    public String getAverageSignalStrength() {
        return averageSignalStrength;
    }

    public String getCallDrop() {
        return callDrop;
    }

    public String getCallDuration() {
        return callDuration;
    }

    /**
     * Returns the primitive, so it never yields null; an unset id reads as 0.
     */
    public int getCallId() {
        return callId;
    }

    public String getCallType() {
        return callType;
    }

    public String getComment() {
        return comment;
    }

    public String getEndCellId() {
        return endCellId;
    }

    public String getEndCellSignalStrength() {
        return endCellSignalStrength;
    }

    public String getEndLac() {
        return endLac;
    }

    public String getEndLat() {
        return endLat;
    }

    public String getEndLatRad() {
        return endLatRad;
    }

    public String getEndLon() {
        return endLon;
    }

    public String getEndLonRad() {
        return endLonRad;
    }

    public String getEndMcc() {
        return endMcc;
    }

    public String getEndMnc() {
        return endMnc;
    }

    public String getEndOperatorAlias() {
        return endOperatorAlias;
    }

    public String getEndOperatorName() {
        return endOperatorName;
    }

    public String getEndSignalStrength() {
        return endSignalStrength;
    }

    public String getEndTimeOfCall() {
        return endTimeOfCall;
    }

    public String getInOut() {
        return inOut;
    }

    public String getIsNetworkRoaming() {
        return isNetworkRoaming;
    }

    public String getIsRoaming() {
        return isRoaming;
    }

    public String getIsSynced() {
        return isSynced;
    }

    public String getName() {
        return name;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getRating() {
        return rating;
    }

    public String getSpeed() {
        return speed;
    }

    public String getStartCellId() {
        return startCellId;
    }

    public String getStartCellSignalStrength() {
        return startCellSignalStrength;
    }

    public String getStartLac() {
        return startLac;
    }

    public String getStartLat() {
        return startLat;
    }

    public String getStartLatRad() {
        return startLatRad;
    }

    public String getStartLonRad() {
        return startLonRad;
    }

    public String getStartMcc() {
        return startMcc;
    }

    public String getStartMnc() {
        return startMnc;
    }

    public String getStartOperatorAlias() {
        return startOperatorAlias;
    }

    public String getStartOperatorName() {
        return startOperatorName;
    }

    public String getStartSignalStrength() {
        return startSignalStrength;
    }

    public String getStartTimeOfCall() {
        return startTimeOfCall;
    }

    /**
     * Spelled with a lower-case l to match its field, while the end side uses getEndLon, so
     * bean-style tools see the properties startlon and endLon.
     */
    public String getStartlon() {
        return startlon;
    }

    public String getStateName() {
        return stateName;
    }


    /**
     * Setters write fields directly with no parsing or range checks, so a latitude outside -90 to
     * 90 or a non-numeric strength is stored unchanged.
     */
    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAverageSignalStrength(String averageSignalStrength) {
        this.averageSignalStrength = averageSignalStrength;
    }

    public void setCallDrop(String callDrop) {
        this.callDrop = callDrop;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    /**
     * Overwrites the id with no uniqueness check, so two records given the same id cannot be told
     * apart by it.
     */
    public void setCallId(int callId) {
        this.callId = callId;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setEndCellId(String endCellId) {
        this.endCellId = endCellId;
    }

    public void setEndCellSignalStrength(String endCellSignalStrength) {
        this.endCellSignalStrength = endCellSignalStrength;
    }

    public void setEndLac(String endLac) {
        this.endLac = endLac;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public void setEndLatRad(String endLatRad) {
        this.endLatRad = endLatRad;
    }

    public void setEndLon(String endLon) {
        this.endLon = endLon;
    }

    public void setEndLonRad(String endLonRad) {
        this.endLonRad = endLonRad;
    }

    public void setEndMcc(String endMcc) {
        this.endMcc = endMcc;
    }

    public void setEndMnc(String endMnc) {
        this.endMnc = endMnc;
    }

    public void setEndOperatorAlias(String endOperatorAlias) {
        this.endOperatorAlias = endOperatorAlias;
    }

    public void setEndOperatorName(String endOperatorName) {
        this.endOperatorName = endOperatorName;
    }

    public void setEndSignalStrength(String endSignalStrength) {
        this.endSignalStrength = endSignalStrength;
    }

    public void setEndTimeOfCall(String endTimeOfCall) {
        this.endTimeOfCall = endTimeOfCall;
    }

    public void setInOut(String inOut) {
        this.inOut = inOut;
    }

    public void setIsNetworkRoaming(String isNetworkRoaming) {
        this.isNetworkRoaming = isNetworkRoaming;
    }

    public void setIsRoaming(String isRoaming) {
        this.isRoaming = isRoaming;
    }

    public void setIsSynced(String isSynced) {
        this.isSynced = isSynced;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStartCellId(String startCellId) {
        this.startCellId = startCellId;
    }

    public void setStartCellSignalStrength(String startCellSignalStrength) {
        this.startCellSignalStrength = startCellSignalStrength;
    }

    public void setStartLac(String startLac) {
        this.startLac = startLac;
    }

    /**
     * Does not touch startLatRad; set both when both are meant to describe the same point.
     */
    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public void setStartLatRad(String startLatRad) {
        this.startLatRad = startLatRad;
    }

    public void setStartLonRad(String startLonRad) {
        this.startLonRad = startLonRad;
    }

    public void setStartMcc(String startMcc) {
        this.startMcc = startMcc;
    }

    public void setStartMnc(String startMnc) {
        this.startMnc = startMnc;
    }

    public void setStartOperatorAlias(String startOperatorAlias) {
        this.startOperatorAlias = startOperatorAlias;
    }

    public void setStartOperatorName(String startOperatorName) {
        this.startOperatorName = startOperatorName;
    }

    public void setStartSignalStrength(String startSignalStrength) {
        this.startSignalStrength = startSignalStrength;
    }

    public void setStartTimeOfCall(String startTimeOfCall) {
        this.startTimeOfCall = startTimeOfCall;
    }

    public void setStartlon(String startlon) {
        this.startlon = startlon;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
