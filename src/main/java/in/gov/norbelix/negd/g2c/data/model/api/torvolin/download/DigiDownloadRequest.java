package in.gov.norbelix.negd.g2c.data.model.api.torvolin.download;

import fa.a_2;
import fa.c_2;

/**
 * Does not extend CommonParams and has no init. Every field is filled one by one through its
 * setter and stays null otherwise. Each annotation string matches its field name, so renaming a
 * field in code does not change the string.
 */
public class DigiDownloadRequest {
    @c_2("tkn")
    @a_2
    private String tkn;

    @c_2("did")
    @a_2
    private String did;

    @c_2("subsid")
    @a_2
    private String subsid;

    @c_2("uri")
    @a_2
    private String uri;

    @c_2("trkr")
    @a_2
    private String trkr;

    /**
     * txn can be set but has no getter, unlike every other field in this class.
     */
    @c_2("txn")
    @a_2
    private String txn;

    @c_2("pltfrm")
    @a_2
    private String pltfrm;

    @c_2("mod")
    @a_2
    private String mod;

    @c_2("utkn")
    @a_2
    private String utkn;

    @c_2("lang")
    @a_2
    private String lang;

    @c_2("srvid")
    @a_2
    private String srvid;

    @c_2("deptid")
    @a_2
    private String deptid;

    @c_2("userid")
    @a_2
    private String userid;

    @c_2("filename")
    @a_2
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
