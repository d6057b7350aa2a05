package in.gov.norbelix.negd.g2c.data.model.api.torvolin.upload;

import android.content.Context;

import fa.VerifyMpinNavigator;
import fa.JsonField;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import nc.DataManager;

/**
 * Request body for an upload. Every field is a String, including clength, so a length must be
 * turned into text by the caller. The setters do no checks: a null or empty value is stored as
 * given.
 */
public class DigiUploadRequest extends CommonParams {

    /**
     * The tag on each field holds its own key string. Renaming the Java field does not change that
     * string, so keep the two apart.
     */
    @VerifyMpinNavigator
    @JsonField("clength")
    private String clength;

    @VerifyMpinNavigator
    @JsonField("ctype")
    private String ctype;

    @VerifyMpinNavigator
    @JsonField("deptid")
    private String deptid;

    @VerifyMpinNavigator
    @JsonField("filename")
    private String filename;

    @VerifyMpinNavigator
    @JsonField("path")
    private String path;

    @VerifyMpinNavigator
    @JsonField("srvid")
    private String srvid;

    @VerifyMpinNavigator
    @JsonField("subsid")
    private String subsid;

    @VerifyMpinNavigator
    @JsonField("trkr")
    private String trkr;

    @VerifyMpinNavigator
    @JsonField("userid")
    private String userid;

    @VerifyMpinNavigator
    @JsonField("utkn")
    private String utkn;

    /**
     * This only delegates to the base init. The override adds no behaviour of its own.
     */
    @Override
    public void init(Context context, DataManager dataManager) {
        super.init(context, dataManager);
    }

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
