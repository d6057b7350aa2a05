/*
 * Request body with ten string fields, each written by Gson under its own JSON key (clength,
 * ctype, deptid, filename, path, srvid, subsid, trkr, userid and utkn), plus any CommonParams
 * fields. Callers fill it through the setters, and the getters read the same values back. Every
 * value is a String, so a caller must convert any number to text first. A field that is never set
 * stays null, and with Gson's default settings a null field is left out of the JSON.
 */
package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class DigiUploadRequest extends CommonParams {

    @Expose
    @SerializedName("clength")
    private String clength;

    @Expose
    @SerializedName("ctype")
    private String ctype;

    @Expose
    @SerializedName("deptid")
    private String deptid;

    @Expose
    @SerializedName("filename")
    private String filename;

    @Expose
    @SerializedName("path")
    private String path;

    @Expose
    @SerializedName("srvid")
    private String srvid;

    @Expose
    @SerializedName("subsid")
    private String subsid;

    @Expose
    @SerializedName("trkr")
    private String trkr;

    @Expose
    @SerializedName("userid")
    private String userid;

    @Expose
    @SerializedName("utkn")
    private String utkn;

    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

    /**
     * Each getter returns the string exactly as it was set, with no parsing or checking.
     */
    public String getClength() {
        return clength;
    }

    public String getCtype() {
        return ctype;
    }

    public String getDeptid() {
        return deptid;
    }

    public String getFilename() {
        return filename;
    }

    public String getPath() {
        return path;
    }

    public String getSrvid() {
        return srvid;
    }

    public String getSubsid() {
        return subsid;
    }

    public String getTrkr() {
        return trkr;
    }

    public String getUserid() {
        return userid;
    }

    public String getUtkn() {
        return utkn;
    }

    /**
     * The setters store values unchecked, so empty or null strings go straight into the body.
     */
    public void setClength(String clength) {
        this.clength = clength;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSrvid(String srvid) {
        this.srvid = srvid;
    }

    public void setSubsid(String subsid) {
        this.subsid = subsid;
    }

    public void setTrkr(String trkr) {
        this.trkr = trkr;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUtkn(String utkn) {
        this.utkn = utkn;
    }


}
