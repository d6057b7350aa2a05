/*
 * Plain request payload of tracker, department, service, device, contact and language strings that
 * Gson turns into JSON. Every field is public and also has a getter and setter, so callers may
 * fill it either way. Nothing is validated, and any field left unset stays null, which Gson by
 * default leaves out of its output.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.helpers.bbps_helper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BBPSRequest {

    @Expose
    @SerializedName("apitrkr")
    public String apitrkr;
    @Expose
    @SerializedName("trkr")
    public String trkr;
    @Expose
    @SerializedName("deptID")
    public String deptID;
    @Expose
    @SerializedName("serviceID")
    public String serviceID;
    @Expose
    @SerializedName("subServiceID")
    public String subServiceID;
    @Expose
    @SerializedName("subServiceID2")
    public String subServiceID2;
    @Expose
    @SerializedName("mode")
    public String mode;
    @Expose
    @SerializedName("deptName")
    public String deptName;
    @Expose
    @SerializedName("platform")
    public String platform;
    @Expose
    @SerializedName("state")
    public String state;
    /**
     * The Java name differs from the JSON key: this value is written and read as "did", so any
     * code that builds or matches the JSON by hand must use that key.
     */
    @Expose
    @SerializedName("did")
    public String deviceId;
    @Expose
    @SerializedName("mno")
    public String mno;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("umangToken")
    public String umangToken;
    @Expose
    @SerializedName("language")
    public String language;

    /**
     * This field is declared apart from the others and its accessors sit at the end of the class,
     * but it is serialized the same way, under the key "userid".
     */
    @Expose
    @SerializedName("userid")
    public String userid;

    /**
     * The no-argument constructor lets Gson create the object when reading JSON, and lets callers
     * build a request field by field through the setters.
     */
    public BBPSRequest() {

    }

    public String getApitrkr() {
        return apitrkr;
    }

    public String getTrkr() {
        return trkr;
    }

    public String getDeptID() {
        return deptID;
    }

    public String getServiceID() {
        return serviceID;
    }

    public String getSubServiceID() {
        return subServiceID;
    }

    public String getSubServiceID2() {
        return subServiceID2;
    }

    public String getMode() {
        return mode;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getState() {
        return state;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMno() {
        return mno;
    }

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getUmangToken() {
        return umangToken;
    }

    public String getLanguage() {
        return language;
    }

    public void setApitrkr(String apitrkr) {
        this.apitrkr = apitrkr;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }

    public void setServiceID(String serviceID) {
        this.serviceID = serviceID;
    }

    public void setSubServiceID(String subServiceID) {
        this.subServiceID = subServiceID;
    }

    public void setSubServiceID2(String subServiceID2) {
        this.subServiceID2 = subServiceID2;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMno(String mno) {
        this.mno = mno;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUmangToken(String umangToken) {
        this.umangToken = umangToken;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
