/*
 * Gson-bound model for the "pd" payload of the init response envelope, InitResponse, in the same
 * package. Each JSON key named in a @SerializedName annotation fills the matching private field,
 * and the getters expose those values read-only. There are no setters or constructors, so values
 * arrive only through deserialization, and a key missing from the JSON leaves its field null.
 * Every value is typed as String, whatever it holds.
 */
package in.gov.norbelix.negd.g2c.data.model.api.init;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InitData {

    @Expose
    @SerializedName("abbr")
    private String abbr;

    @Expose
    @SerializedName("adharmsg")
    private String adharmsg;
    @Expose
    @SerializedName("adhren")
    private String adhren;

    @Expose
    @SerializedName("bigq")
    private String bigq;

    @Expose
    @SerializedName("canrefpol")
    private String canrefpol;

    @Expose
    @SerializedName("digien")
    private String digien;

    @Expose
    @SerializedName("digiflow")
    private String digiflow;

    @Expose
    @SerializedName("digipassword")
    private String digipassword;

    @Expose
    @SerializedName("digiusername")
    private String digiusername;

    @Expose
    @SerializedName("durl")
    private String durl;

    @Expose
    @SerializedName("faq")
    private String faq;

    @Expose
    @SerializedName("flnk")
    private String flnk;

    @Expose
    @SerializedName("fupd")
    private String fupd;

    @Expose
    @SerializedName("glnk")
    private String glnk;

    @Expose
    @SerializedName("infotab")
    private String infotab;

    /**
     * The JSON key interCountry is camelCase, unlike the other lowercase keys. It must match the
     * server's casing exactly because Gson matches keys case-sensitively.
     */
    @Expose
    @SerializedName("interCountry")
    private String interCountry;

    @Expose
    @SerializedName("itrd")
    private String itrd;

    @Expose
    @SerializedName("jvwadh")
    private String jvwadh;

    @Expose
    @SerializedName("loginhint")
    private String loginhint;

    /**
     * Like every field, this is a String. A JSON number under this key is still read as its text,
     * so a caller treating it as a number must parse it and handle null and non-numeric text
     * itself.
     */
    @Expose
    @SerializedName("mdays")
    private String mdays;

    @Expose
    @SerializedName("mint")
    private String mint;

    @Expose
    @SerializedName("notifalarm")
    private String notifalarm;

    @Expose
    @SerializedName("nver")
    private String nver;

    @Expose
    @SerializedName("osrc")
    private String osrc;

    @Expose
    @SerializedName("ostate")
    private String ostate;

    @Expose
    @SerializedName("ppol")
    private String ppol;

    @Expose
    @SerializedName("recdays")
    private String recdays;

    @Expose
    @SerializedName("recint")
    private String recint;

    @Expose
    @SerializedName("remat")
    private String remat;

    @Expose
    @SerializedName("sertab")
    private String sertab;

    @Expose
    @SerializedName("sscr")
    private String sscr;

    @Expose
    @SerializedName("stemblem")
    private String stemblem;

    @Expose
    @SerializedName("stname")
    private String stname;

    @Expose
    @SerializedName("tlnk")
    private String tlnk;

    @Expose
    @SerializedName("tndc")
    private String tndc;

    @Expose
    @SerializedName("tord")
    private String tord;

    @Expose
    @SerializedName("usrman")
    private String usrman;

    @Expose
    @SerializedName("ver")
    private String ver;

    @Expose
    @SerializedName("vmsg")
    private String vmsg;

    /**
     * Each getter returns its field unchanged, so it yields null whenever the response lacked that
     * key. Callers must null-check before use.
     */
    public String getAbbr() {
        return abbr;
    }

    public String getAdharmsg() {
        return adharmsg;
    }

    public String getAdhren() {
        return adhren;
    }

    public String getBigq() {
        return bigq;
    }

    public String getCanrefpol() {
        return canrefpol;
    }

    public String getDigien() {
        return digien;
    }

    public String getDigiflow() {
        return digiflow;
    }

    public String getDigipassword() {
        return digipassword;
    }

    public String getDigiusername() {
        return digiusername;
    }

    public String getDurl() {
        return durl;
    }

    public String getFaq() {
        return faq;
    }

    public String getFlnk() {
        return flnk;
    }

    public String getFupd() {
        return fupd;
    }

    public String getGlnk() {
        return glnk;
    }

    public String getInfotab() {
        return infotab;
    }

    public String getInterCountry() {
        return interCountry;
    }

    public String getItrd() {
        return itrd;
    }

    public String getJvwadh() {
        return jvwadh;
    }

    public String getLoginhint() {
        return loginhint;
    }

    public String getMdays() {
        return mdays;
    }

    public String getMint() {
        return mint;
    }

    public String getNotifalarm() {
        return notifalarm;
    }

    public String getNver() {
        return nver;
    }

    public String getOsrc() {
        return osrc;
    }

    public String getOstate() {
        return ostate;
    }

    public String getPpol() {
        return ppol;
    }

    public String getRecdays() {
        return recdays;
    }

    public String getRecint() {
        return recint;
    }

    public String getRemat() {
        return remat;
    }

    public String getSertab() {
        return sertab;
    }

    public String getSscr() {
        return sscr;
    }

    public String getStemblem() {
        return stemblem;
    }

    public String getStname() {
        return stname;
    }

    public String getTlnk() {
        return tlnk;
    }

    public String getTndc() {
        return tndc;
    }

    public String getTord() {
        return tord;
    }

    public String getUsrman() {
        return usrman;
    }

    public String getVer() {
        return ver;
    }

    public String getVmsg() {
        return vmsg;
    }
}
