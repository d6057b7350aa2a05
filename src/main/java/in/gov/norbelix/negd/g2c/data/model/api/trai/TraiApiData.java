/*
 * Holds one record of call, network, device and location values as private fields that Gson turns
 * into a JSON object, with one key per field as given by @SerializedName. Callers fill it only
 * through setters, because the class has no getters and no constructor logic. Gson reads the
 * fields by reflection when the record is written out. Every value is a String except call_drop,
 * an int, so numbers such as coordinates, speed or signal readings must be formatted by the caller
 * and are written as quoted JSON strings. TraiFeedbackRequest carries a list of these records.
 */
package in.gov.norbelix.negd.g2c.data.model.api.trai;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TraiApiData {

    /**
     * Country and network codes come as start_ and end_ pairs, and each value in a pair is set
     * separately. Nothing here compares the two or copies the start value into the end one, so an
     * unset end_ value stays null.
     */
    @Expose
    @SerializedName("start_mcc")
    private String start_mcc;

    @Expose
    @SerializedName("end_mcc")
    private String end_mcc;

    @Expose
    @SerializedName("start_mnc")
    private String start_mnc;

    @Expose
    @SerializedName("end_mnc")
    private String end_mnc;

    /**
     * The start time, duration and end time are three independent strings. The class does not
     * derive the duration from the two times or check that they agree, so the caller must keep
     * them consistent.
     */
    @Expose
    @SerializedName("start_time_of_call")
    private String start_time_of_call;

    @Expose
    @SerializedName("call_duration")
    private String call_duration;

    @Expose
    @SerializedName("end_time_of_call")
    private String end_time_of_call;

    @Expose
    @SerializedName("speed")
    private String speed;

    @Expose
    @SerializedName("phone_type")
    private String phone_type;

    @Expose
    @SerializedName("start_lac")
    private String start_lac;

    @Expose
    @SerializedName("end_lac")
    private String end_lac;

    @Expose
    @SerializedName("start_cellId")
    private String start_cellId;

    /**
     * As a primitive int, this is the only field that cannot be null. An object that never calls
     * setCall_drop writes "call_drop":0, and setCall_drop(1) writes "call_drop":1 as a JSON
     * number. By contrast, setSpeed("1") writes "speed":"1" as a quoted string.
     */
    @Expose
    @SerializedName("call_drop")
    private int call_drop;

    @Expose
    @SerializedName("start_signal_strength")
    private String start_signal_strength;

    @Expose
    @SerializedName("end_signal_strength")
    private String end_signal_strength;

    @Expose
    @SerializedName("start_operator_name")
    private String start_operator_name;

    @Expose
    @SerializedName("end_operator_name")
    private String end_operator_name;

    @Expose
    @SerializedName("start_operator_alias")
    private String start_operator_alias;

    @Expose
    @SerializedName("end_operator_alias")
    private String end_operator_alias;

    @Expose
    @SerializedName("device_manufacturer")
    private String device_manufacturer;

    @Expose
    @SerializedName("device_model")
    private String device_model;

    @Expose
    @SerializedName("deviceId")
    private String deviceId;

    /**
     * Rating is a String, so a value such as "4" is written as "rating":"4", and no numeric range
     * is enforced here.
     */
    @Expose
    @SerializedName("rating")
    private String rating;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("in_out")
    private String in_out;

    @Expose
    @SerializedName("is_roaming")
    private String is_roaming;

    @Expose
    @SerializedName("is_network_roaming")
    private String is_network_roaming;

    @Expose
    @SerializedName("altitude")
    private String altitude;

    @Expose
    @SerializedName("average_signal_strength")
    private String average_signal_strength;

    @Expose
    @SerializedName("network_type")
    private String network_type;

    @Expose
    @SerializedName("is_dual")
    private String is_dual;


    /**
     * Latitude and longitude are kept as text exactly as the caller formats it, so precision and
     * decimal separator come from the caller's string conversion, not from Gson.
     */
    @Expose
    @SerializedName("start_lat")
    private String start_lat;

    @Expose
    @SerializedName("start_lon")
    private String start_lon;

    @Expose
    @SerializedName("end_lat")
    private String end_lat;

    @Expose
    @SerializedName("end_lon")
    private String end_lon;

    @Expose
    @SerializedName("state_name")
    private String state_name;

    @Expose
    @SerializedName("start_cell_signal_strength")
    private String start_cell_signal_strength;

    @Expose
    @SerializedName("end_cell_signal_strength")
    private String end_cell_signal_strength;

    @Expose
    @SerializedName("additional_info")
    private String additional_info;

    /**
     * The _rad values are separate fields with their own setters. Nothing in this class computes
     * them from start_lat, start_lon, end_lat or end_lon, so changing one of those does not update
     * its _rad counterpart.
     */
    @Expose
    @SerializedName("start_lat_rad")
    private String start_lat_rad;

    @Expose
    @SerializedName("start_lon_rad")
    private String start_lon_rad;

    @Expose
    @SerializedName("end_lat_rad")
    private String end_lat_rad;

    @Expose
    @SerializedName("end_lon_rad")
    private String end_lon_rad;


    /**
     * Each setter is a plain assignment with no validation: empty strings and null are stored as
     * given, and a later call replaces the earlier value.
     */
    public void setStart_mcc(String start_mcc) {
        this.start_mcc = start_mcc;
    }

    public void setEnd_mcc(String end_mcc) {
        this.end_mcc = end_mcc;
    }

    public void setStart_mnc(String start_mnc) {
        this.start_mnc = start_mnc;
    }

    public void setEnd_mnc(String end_mnc) {
        this.end_mnc = end_mnc;
    }

    public void setStart_time_of_call(String start_time_of_call) {
        this.start_time_of_call = start_time_of_call;
    }

    public void setCall_duration(String call_duration) {
        this.call_duration = call_duration;
    }

    public void setEnd_time_of_call(String end_time_of_call) {
        this.end_time_of_call = end_time_of_call;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }

    public void setStart_lac(String start_lac) {
        this.start_lac = start_lac;
    }

    public void setEnd_lac(String end_lac) {
        this.end_lac = end_lac;
    }

    public void setStart_cellId(String start_cellId) {
        this.start_cellId = start_cellId;
    }

    /**
     * Takes an int, so the value cannot be cleared back to null, and passing 0 gives the same JSON
     * as never calling it.
     */
    public void setCall_drop(int call_drop) {
        this.call_drop = call_drop;
    }

    public void setStart_signal_strength(String start_signal_strength) {
        this.start_signal_strength = start_signal_strength;
    }

    public void setEnd_signal_strength(String end_signal_strength) {
        this.end_signal_strength = end_signal_strength;
    }

    public void setStart_operator_name(String start_operator_name) {
        this.start_operator_name = start_operator_name;
    }

    public void setEnd_operator_name(String end_operator_name) {
        this.end_operator_name = end_operator_name;
    }

    public void setStart_operator_alias(String start_operator_alias) {
        this.start_operator_alias = start_operator_alias;
    }

    public void setEnd_operator_alias(String end_operator_alias) {
        this.end_operator_alias = end_operator_alias;
    }

    public void setDevice_manufacturer(String device_manufacturer) {
        this.device_manufacturer = device_manufacturer;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setIn_out(String in_out) {
        this.in_out = in_out;
    }

    public void setIs_roaming(String is_roaming) {
        this.is_roaming = is_roaming;
    }

    public void setIs_network_roaming(String is_network_roaming) {
        this.is_network_roaming = is_network_roaming;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAverage_signal_strength(String average_signal_strength) {
        this.average_signal_strength = average_signal_strength;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public void setIs_dual(String is_dual) {
        this.is_dual = is_dual;
    }

    public void setStart_lat(String start_lat) {
        this.start_lat = start_lat;
    }

    public void setStart_lon(String start_lon) {
        this.start_lon = start_lon;
    }

    public void setEnd_lat(String end_lat) {
        this.end_lat = end_lat;
    }

    public void setEnd_lon(String end_lon) {
        this.end_lon = end_lon;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public void setStart_cell_signal_strength(String start_cell_signal_strength) {
        this.start_cell_signal_strength = start_cell_signal_strength;
    }

    public void setEnd_cell_signal_strength(String end_cell_signal_strength) {
        this.end_cell_signal_strength = end_cell_signal_strength;
    }

    public void setAdditional_info(String additional_info) {
        this.additional_info = additional_info;
    }

    public void setStart_lat_rad(String start_lat_rad) {
        this.start_lat_rad = start_lat_rad;
    }

    public void setStart_lon_rad(String start_lon_rad) {
        this.start_lon_rad = start_lon_rad;
    }

    public void setEnd_lat_rad(String end_lat_rad) {
        this.end_lat_rad = end_lat_rad;
    }

    public void setEnd_lon_rad(String end_lon_rad) {
        this.end_lon_rad = end_lon_rad;
    }

}
