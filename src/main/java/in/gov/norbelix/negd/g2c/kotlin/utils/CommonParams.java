package in.gov.norbelix.negd.g2c.kotlin.utils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is written under the short key in its JsonKey annotation, so the receiver depends on
 * the key rather than the field name. All values are strings, including the coordinates and
 * accuracy.
 */
public class CommonParams implements Serializable {

    @SerializedName("osver")
    public String osVersion;
    @SerializedName("pkg")
    public String packageName;
    @SerializedName("mnc")
    public String mobileNetworkCode;
    @SerializedName("lac")
    public String locationAreaCode;
    @SerializedName("clid")
    public String clientId;
    @SerializedName("ver")
    public String version;
    @SerializedName("acc")
    public String accuracy;
    @SerializedName("lat")
    public String latitude;
    @SerializedName("lon")
    public String longitude;
    @SerializedName("peml")
    public String primaryEmail;
    @SerializedName("tkn")
    public String token;
    @SerializedName("lang")
    public String language;
    @SerializedName("aadhr")
    public String aadhaarNumber;
    @SerializedName("node")
    public String nodeId;
    @SerializedName("rot")
    public String rootStatus;
    @SerializedName("mod")
    public String model;
    @SerializedName("mcc")
    public String mobileCountryCode;
    @SerializedName("did")
    public String deviceId;
    @SerializedName("imei")
    public String imei;
    @SerializedName("imsi")
    public String imsi;
    @SerializedName("hmk")
    public String hmacKey;
    @SerializedName("hmd")
    public String hmacDigest;
    @SerializedName("os")
    public String osName;

}
