/*
 * Collects the fields of a logout request as twenty strings, each written by Gson under its own
 * JSON key. It does not extend CommonParams and has no init step, so its caller must set every
 * value through the setters. Having no getters, its values leave the object through Gson
 * serialization.
 */
package in.gov.norbelix.negd.g2c.data.model.api.nps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NpsLogoutRequest {

    /**
     * The JSON key is the annotation's spelling "acesstkn"; renaming the Java field leaves the
     * wire format alone, but editing the annotation changes the key sent.
     */
    @SerializedName("acesstkn")
    @Expose
    private String acesstkn;
    @SerializedName("did")
    @Expose
    private String did;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("lac")
    @Expose
    private String lac;
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * "lat" and "lon" are held as strings, so any number formatting is decided by the caller
     * before setLat and setLon.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("maver")
    @Expose
    private String maver;
    @SerializedName("mode")
    @Expose
    private String mode;
    @SerializedName("mosver")
    @Expose
    private String mosver;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("pltfrm")
    @Expose
    private String pltfrm;
    @SerializedName("srvid")
    @Expose
    private String srvid;
    @SerializedName("tkn")
    @Expose
    private String tkn;
    @SerializedName("trkr")
    @Expose
    private String trkr;
    @SerializedName("uan")
    @Expose
    private String uan;
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("usag")
    @Expose
    private String usag;
    /**
     * "userid" and "usrid" are separate keys backed by separate fields; setting one does not fill
     * the other.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("usrid")
    @Expose
    private String usrid;

    /**
     * Leaves all twenty fields null; Gson by default omits null fields, so any value never set is
     * absent from the JSON rather than sent empty.
     */
    public NpsLogoutRequest() {
    }

    public void setAcesstkn(String acesstkn) {
        this.acesstkn = acesstkn;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLac(String lac) {
        this.lac = lac;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public void setMaver(String maver) {
        this.maver = maver;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMosver(String mosver) {
        this.mosver = mosver;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setPltfrm(String pltfrm) {
        this.pltfrm = pltfrm;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUan(String uan) {
        this.uan = uan;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUsag(String usag) {
        this.usag = usag;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUsrid(String usrid) {
        this.usrid = usrid;
    }
}
