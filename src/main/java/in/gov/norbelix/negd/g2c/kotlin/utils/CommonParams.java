package in.gov.norbelix.negd.g2c.kotlin.utils;

import java.io.Serializable;

import json.JsonKey;

/**
 * Each field is written under the short key in its JsonKey annotation, so the receiver depends on
 * the key rather than the field name. All values are strings, including the coordinates and
 * accuracy.
 */
public class CommonParams implements Serializable {

    @JsonKey("osver")
    public String osVersion;
    @JsonKey("pkg")
    public String packageName;
    @JsonKey("mnc")
    public String mobileNetworkCode;
    @JsonKey("lac")
    public String locationAreaCode;
    @JsonKey("clid")
    public String clientId;
    @JsonKey("ver")
    public String version;
    @JsonKey("acc")
    public String accuracy;
    @JsonKey("lat")
    public String latitude;
    @JsonKey("lon")
    public String longitude;
    @JsonKey("peml")
    public String primaryEmail;
    @JsonKey("tkn")
    public String token;
    @JsonKey("lang")
    public String language;
    @JsonKey("aadhr")
    public String aadhaarNumber;
    @JsonKey("node")
    public String nodeId;
    @JsonKey("rot")
    public String rootStatus;
    @JsonKey("mod")
    public String model;
    @JsonKey("mcc")
    public String mobileCountryCode;
    @JsonKey("did")
    public String deviceId;
    @JsonKey("imei")
    public String imei;
    @JsonKey("imsi")
    public String imsi;
    @JsonKey("hmk")
    public String hmacKey;
    @JsonKey("hmd")
    public String hmacDigest;
    @JsonKey("os")
    public String osName;

}
