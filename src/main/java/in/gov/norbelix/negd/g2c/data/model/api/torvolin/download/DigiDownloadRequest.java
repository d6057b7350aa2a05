/*
 * Flat request for a document download, with fourteen string fields under short JSON keys for
 * tokens, identifiers, platform, language and file name. It does not extend CommonParams, so every
 * value it sends has to be set by hand through the setters before serialization. Fields left unset
 * stay null, and Gson by default leaves null fields out of its output.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.download;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DigiDownloadRequest {
    /**
     * tkn and utkn are separate keys; the setters store whatever string they get without checks,
     * so an empty value is sent as an empty string rather than dropped.
     */
    @SerializedName("tkn")
    @Expose
    private String tkn;

    @SerializedName("did")
    @Expose
    private String did;

    @SerializedName("subsid")
    @Expose
    private String subsid;

    @SerializedName("uri")
    @Expose
    private String uri;

    @SerializedName("trkr")
    @Expose
    private String trkr;

    /**
     * txn has a setter but no getter, so once set it is read only when Gson serializes the object.
     */
    @SerializedName("txn")
    @Expose
    private String txn;

    @SerializedName("pltfrm")
    @Expose
    private String pltfrm;

    @SerializedName("mod")
    @Expose
    private String mod;

    @SerializedName("utkn")
    @Expose
    private String utkn;

    @SerializedName("lang")
    @Expose
    private String lang;

    @SerializedName("srvid")
    @Expose
    private String srvid;

    @SerializedName("deptid")
    @Expose
    private String deptid;

    @SerializedName("userid")
    @Expose
    private String userid;

    /**
     * filename is sent in the body like every other field; nothing here derives it from uri.
     */
    @SerializedName("filename")
    @Expose
    private String filename;

    public String getDeptid() {
        return deptid;
    }

    public String getDid() {
        return did;
    }

    public String getFilename() {
        return filename;
    }

    public String getLang() {
        return lang;
    }

    public String getMod() {
        return mod;
    }

    public String getPltfrm() {
        return pltfrm;
    }

    public String getSrvid() {
        return srvid;
    }

    public String getSubsid() {
        return subsid;
    }

    public String getTkn() {
        return tkn;
    }

    public String getTrkr() {
        return trkr;
    }

    public String getUri() {
        return uri;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtkn() {
        return utkn;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setPltfrm(String pltfrm) {
        this.pltfrm = pltfrm;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setSubsid(String subsid) {
        this.subsid = subsid;
    }

    public void setTkn(String tkn) {
        this.tkn = tkn;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setTxn(String txn) {
        this.txn = txn;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }
}
