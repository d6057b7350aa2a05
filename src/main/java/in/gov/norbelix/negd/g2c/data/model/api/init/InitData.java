package in.gov.norbelix.negd.g2c.data.model.api.init;

import fa.a_2;
import fa.c_2;

/**
 * Holds the init payload as plain strings. Every field is typed String whatever its content, so
 * any number parsing and any null check fall to the caller.
 */
public class InitData {

    /**
     * The class declares no setters and no constructor taking values, so no code in it writes
     * these fields. A getter returns null for any field left unset.
     */
    @a_2
    @c_2("abbr")
    private String abbr;

    @a_2
    @c_2("adharmsg")
    private String adharmsg;
    @a_2
    @c_2("adhren")
    private String adhren;

    @a_2
    @c_2("bigq")
    private String bigq;

    @a_2
    @c_2("canrefpol")
    private String canrefpol;

    @a_2
    @c_2("digien")
    private String digien;

    @a_2
    @c_2("digiflow")
    private String digiflow;

    @a_2
    @c_2("digipassword")
    private String digipassword;

    @a_2
    @c_2("digiusername")
    private String digiusername;

    @a_2
    @c_2("durl")
    private String durl;

    @a_2
    @c_2("faq")
    private String faq;

    @a_2
    @c_2("flnk")
    private String flnk;

    @a_2
    @c_2("fupd")
    private String fupd;

    @a_2
    @c_2("glnk")
    private String glnk;

    @a_2
    @c_2("infotab")
    private String infotab;

    @a_2
    @c_2("interCountry")
    private String interCountry;

    @a_2
    @c_2("itrd")
    private String itrd;

    @a_2
    @c_2("jvwadh")
    private String jvwadh;

    @a_2
    @c_2("loginhint")
    private String loginhint;

    @a_2
    @c_2("mdays")
    private String mdays;

    @a_2
    @c_2("mint")
    private String mint;

    @a_2
    @c_2("notifalarm")
    private String notifalarm;

    @a_2
    @c_2("nver")
    private String nver;

    @a_2
    @c_2("osrc")
    private String osrc;

    @a_2
    @c_2("ostate")
    private String ostate;

    @a_2
    @c_2("ppol")
    private String ppol;

    @a_2
    @c_2("recdays")
    private String recdays;

    @a_2
    @c_2("recint")
    private String recint;

    @a_2
    @c_2("remat")
    private String remat;

    @a_2
    @c_2("sertab")
    private String sertab;

    @a_2
    @c_2("sscr")
    private String sscr;

    @a_2
    @c_2("stemblem")
    private String stemblem;

    @a_2
    @c_2("stname")
    private String stname;

    @a_2
    @c_2("tlnk")
    private String tlnk;

    @a_2
    @c_2("tndc")
    private String tndc;

    @a_2
    @c_2("tord")
    private String tord;

    @a_2
    @c_2("usrman")
    private String usrman;

    /**
     * ver and nver are separate fields, each read by its own getter; nothing here compares or
     * links them.
     */
    @a_2
    @c_2("ver")
    private String ver;

    @a_2
    @c_2("vmsg")
    private String vmsg;

    /**
     * Each getter returns the field as stored, with no default, trimming or conversion, so an
     * absent value comes back as null rather than an empty string.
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
