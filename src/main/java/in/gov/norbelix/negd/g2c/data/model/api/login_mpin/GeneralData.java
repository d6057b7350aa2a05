/*
 * Holds one record of properties that Gson fills from a JSON object, here the "generalpd" member
 * of LoginData, mapping each key named in a SerializedName annotation onto its field. Every value
 * except isMpinNew is kept as the text received. Nothing in the class parses, checks or links
 * fields, so meaning and validation are left to callers. Each getter and setter only reads or
 * replaces a single field, while Gson writes the fields by reflection and never goes through the
 * setters. Every field type is itself serializable, so a filled instance can also be written out
 * whole with Java serialization.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization derives the version id from the class shape here. Adding, removing or
 * retyping a field therefore makes instances written before the change fail to read back with an
 * InvalidClassException.
 */
public class GeneralData implements Serializable {

    /**
     * The JSON key comes from SerializedName, not from the Java name, so a field can be renamed
     * without changing what is parsed. Editing the quoted key breaks the match silently and leaves
     * the field null. Expose only matters when Gson is built with
     * excludeFieldsWithoutExposeAnnotation; in that setup a new field needs both annotations or it
     * is skipped.
     */
    @Expose
    @SerializedName("aadhr") private String aadhr;
    @Expose @SerializedName("abbr") private String abbr;
    @Expose @SerializedName("accode") private String accode;
    @Expose @SerializedName("aciocode") private String aciocode;
    @Expose @SerializedName("addr") private String addr;
    /**
     * Gson's String handling also accepts a JSON number or boolean for these fields, so an age
     * sent as 42 is stored as "42". A JSON null or a missing key leaves the field null, and keys
     * with no matching field are ignored.
     */
    @Expose @SerializedName("age") private String age;
    @Expose @SerializedName("amno") private String amno;
    /**
     * amno and amnos, like email and emails further down, are distinct keys with distinct fields.
     * Gson fills each only from its own key and never copies one into the other.
     */
    @Expose @SerializedName("amnos") private String amnos;
    @Expose @SerializedName("ccode") private String ccode;
    /**
     * cdate, dob, pcdtime and pctime are kept as raw text with no parsing, so ordering them
     * compares characters: "9" sorts after "10".
     */
    @Expose @SerializedName("cdate") private String cdate;
    @Expose @SerializedName("cid") private String cid;
    @Expose @SerializedName("ciocode") private String ciocode;
    @Expose @SerializedName("cty") private String cty;
    @Expose @SerializedName("currentState") private String currentState;
    /**
     * datkn, drtkn and tkn are separate keys. A key also named tkn sits one level up on LoginData,
     * and each copy is filled independently from its own object, so they can differ.
     */
    @Expose @SerializedName("datkn") private String datkn;
    @Expose @SerializedName("dbg") private String dbg;
    @Expose @SerializedName("dgt") private String dgt;
    @Expose @SerializedName("dist") private String dist;
    @Expose @SerializedName("dlink") private String dlink;
    @Expose @SerializedName("dob") private String dob;
    @Expose @SerializedName("drtkn") private String drtkn;
    @Expose @SerializedName("email") private String email;
    @Expose @SerializedName("emails") private String emails;
    @Expose @SerializedName("gcmid") private String gcmid;
    @Expose @SerializedName("gndr") private String gndr;
    /**
     * isDefault and isSubProfile are Strings despite their names: a JSON true arrives as the text
     * "true". Tests must compare text, for example "true".equals(getIsDefault()), which also copes
     * with null.
     */
    @Expose @SerializedName("isDefault") private String isDefault;
    /**
     * The only non-String field. As a Boolean it is null when the key is absent. Gson also reads a
     * JSON string here, giving true for "true" in any letter case and false for any other text
     * such as "yes".
     */
    @Expose @SerializedName("isMpinNew") private Boolean isMpinNew;
    @Expose @SerializedName("isSubProfile") private String isSubProfile;
    @Expose @SerializedName("ivrlang") private String ivrlang;
    @Expose @SerializedName("lang") private String lang;
    @Expose @SerializedName("mno") private String mno;
    @Expose @SerializedName("mod") private String mod;
    @Expose @SerializedName("mpin") private String mpin;
    @Expose @SerializedName("mstatus") private String mstatus;
    @Expose @SerializedName("nam") private String nam;
    @Expose @SerializedName("ntfp") private String ntfp;
    @Expose @SerializedName("ntft") private String ntft;
    @Expose @SerializedName("occup") private String occup;
    @Expose @SerializedName("omode") private String omode;
    @Expose @SerializedName("opid") private String opid;
    @Expose @SerializedName("ostate") private String ostate;
    @Expose @SerializedName("parentUID") private String parentUID;
    @Expose @SerializedName("pc") private String pc;
    @Expose @SerializedName("pcdtime") private String pcdtime;
    @Expose @SerializedName("pctime") private String pctime;
    @Expose @SerializedName("pic") private String pic;
    @Expose @SerializedName("psprt") private String psprt;
    @Expose @SerializedName("qual") private String qual;
    @Expose @SerializedName("recflag") private String recflag;
    @Expose @SerializedName("refid") private String refid;
    @Expose @SerializedName("relation") private String relation;
    @Expose @SerializedName("roles") private String roles;
    @Expose @SerializedName("sid") private String sid;
    @Expose @SerializedName("spuid") private String spuid;
    @Expose @SerializedName("srid") private String srid;
    @Expose @SerializedName("st") private String st;
    @Expose @SerializedName("status") private String status;
    @Expose @SerializedName("stemblem") private String stemblem;
    @Expose @SerializedName("stname") private String stname;
    @Expose @SerializedName("tkn") private String tkn;
    @Expose @SerializedName("totp_secret") private String totp_secret;
    @Expose @SerializedName("type") private String type;
    @Expose @SerializedName("uid") private String uid;

    /**
     * Each getter hands back the stored reference as it is, null included; no default is
     * substituted when a key was missing from the JSON.
     */
    public String getAadhr () {
        return aadhr;
    }

    public String getAbbr () {
        return abbr;
    }

    public String getAccode () {
        return accode;
    }

    public String getAciocode () {
        return aciocode;
    }

    public String getAddr () {
        return addr;
    }

    public String getAge () {
        return age;
    }

    public String getAmno () {
        return amno;
    }

    public String getAmnos () {
        return amnos;
    }

    public String getCcode () {
        return ccode;
    }

    public String getCdate () {
        return cdate;
    }

    public String getCid () {
        return cid;
    }

    public String getCiocode () {
        return ciocode;
    }

    public String getCty () {
        return cty;
    }

    public String getCurrentState () {
        return currentState;
    }

    public String getDatkn () {
        return datkn;
    }

    public String getDbg () {
        return dbg;
    }

    public String getDgt () {
        return dgt;
    }

    public String getDist () {
        return dist;
    }

    public String getDlink () {
        return dlink;
    }

    public String getDob () {
        return dob;
    }

    public String getDrtkn () {
        return drtkn;
    }

    public String getEmail () {
        return email;
    }

    public String getEmails () {
        return emails;
    }

    public String getGcmid () {
        return gcmid;
    }

    public String getGndr () {
        return gndr;
    }

    public String getIsDefault () {
        return isDefault;
    }

    public String getIsSubProfile () {
        return isSubProfile;
    }

    public String getIvrlang () {
        return ivrlang;
    }

    public String getLang () {
        return lang;
    }

    public String getMno () {
        return mno;
    }

    public String getMod () {
        return mod;
    }

    public String getMpin () {
        return mpin;
    }

    /**
     * Returns the Boolean wrapper, so unboxing it into a boolean when the key was absent throws
     * NullPointerException; Boolean.TRUE.equals(getMpinNew()) treats null as false. The accessor
     * drops the Is prefix of the field, which has no effect on parsing because Gson reads the
     * field, not the method.
     */
    public Boolean getMpinNew () {
        return isMpinNew;
    }

    public String getMstatus () {
        return mstatus;
    }

    public String getNam () {
        return nam;
    }

    public String getNtfp () {
        return ntfp;
    }

    public String getNtft () {
        return ntft;
    }

    public String getOccup () {
        return occup;
    }

    public String getOmode () {
        return omode;
    }

    public String getOpid () {
        return opid;
    }

    public String getOstate () {
        return ostate;
    }

    public String getParentUID () {
        return parentUID;
    }

    public String getPc () {
        return pc;
    }

    public String getPcdtime () {
        return pcdtime;
    }

    public String getPctime () {
        return pctime;
    }

    public String getPic () {
        return pic;
    }

    public String getPsprt () {
        return psprt;
    }

    public String getQual () {
        return qual;
    }

    public String getRecflag () {
        return recflag;
    }

    public String getRefid () {
        return refid;
    }

    public String getRelation () {
        return relation;
    }

    public String getRoles () {
        return roles;
    }

    public String getSid () {
        return sid;
    }

    public String getSpuid () {
        return spuid;
    }

    public String getSrid () {
        return srid;
    }

    public String getSt () {
        return st;
    }

    public String getStatus () {
        return status;
    }

    public String getStemblem () {
        return stemblem;
    }

    public String getStname () {
        return stname;
    }

    public String getTkn () {
        return tkn;
    }

    /**
     * The underscore follows the field name. Renaming this accessor leaves the JSON key
     * totp_secret untouched, since only the SerializedName value decides it.
     */
    public String getTotp_secret () {
        return totp_secret;
    }

    public String getType () {
        return type;
    }

    public String getUid () {
        return uid;
    }

    /**
     * Each setter replaces one field with no check. Parsed instances never pass through the
     * setters, so a check added here would cover only instances built or edited by hand.
     */
    public void setAadhr ( String aadhr ) {
        this.aadhr = aadhr;
    }

    public void setAbbr ( String abbr ) {
        this.abbr = abbr;
    }

    public void setAccode ( String accode ) {
        this.accode = accode;
    }

    public void setAciocode ( String aciocode ) {
        this.aciocode = aciocode;
    }

    public void setAddr ( String addr ) {
        this.addr = addr;
    }

    public void setAge ( String age ) {
        this.age = age;
    }

    public void setAmno ( String amno ) {
        this.amno = amno;
    }

    public void setAmnos ( String amnos ) {
        this.amnos = amnos;
    }

    public void setCcode ( String ccode ) {
        this.ccode = ccode;
    }

    public void setCdate ( String cdate ) {
        this.cdate = cdate;
    }

    public void setCid ( String cid ) {
        this.cid = cid;
    }

    public void setCiocode ( String ciocode ) {
        this.ciocode = ciocode;
    }

    public void setCty ( String cty ) {
        this.cty = cty;
    }

    public void setCurrentState ( String currentState ) {
        this.currentState = currentState;
    }

    public void setDatkn ( String datkn ) {
        this.datkn = datkn;
    }

    public void setDbg ( String dbg ) {
        this.dbg = dbg;
    }

    public void setDgt ( String dgt ) {
        this.dgt = dgt;
    }

    public void setDist ( String dist ) {
        this.dist = dist;
    }

    public void setDlink ( String dlink ) {
        this.dlink = dlink;
    }

    public void setDob ( String dob ) {
        this.dob = dob;
    }

    public void setDrtkn ( String drtkn ) {
        this.drtkn = drtkn;
    }

    public void setEmail ( String email ) {
        this.email = email;
    }

    public void setEmails ( String emails ) {
        this.emails = emails;
    }

    public void setGcmid ( String gcmid ) {
        this.gcmid = gcmid;
    }

    public void setGndr ( String gndr ) {
        this.gndr = gndr;
    }

    public void setIsDefault ( String isDefault ) {
        this.isDefault = isDefault;
    }

    public void setIsSubProfile ( String isSubProfile ) {
        this.isSubProfile = isSubProfile;
    }

    public void setIvrlang ( String ivrlang ) {
        this.ivrlang = ivrlang;
    }

    public void setLang ( String lang ) {
        this.lang = lang;
    }

    public void setMno ( String mno ) {
        this.mno = mno;
    }

    public void setMod ( String mod ) {
        this.mod = mod;
    }

    public void setMpin ( String mpin ) {
        this.mpin = mpin;
    }

    /**
     * Accepts null, which puts the field back in the same state as a reply without the key, so
     * readers of getMpinNew must still handle null.
     */
    public void setMpinNew ( Boolean mpinNew ) {
        isMpinNew = mpinNew;
    }

    public void setMstatus ( String mstatus ) {
        this.mstatus = mstatus;
    }

    public void setNam ( String nam ) {
        this.nam = nam;
    }

    public void setNtfp ( String ntfp ) {
        this.ntfp = ntfp;
    }

    public void setNtft ( String ntft ) {
        this.ntft = ntft;
    }

    public void setOccup ( String occup ) {
        this.occup = occup;
    }

    public void setOmode ( String omode ) {
        this.omode = omode;
    }

    public void setOpid ( String opid ) {
        this.opid = opid;
    }

    public void setOstate ( String ostate ) {
        this.ostate = ostate;
    }

    public void setParentUID ( String parentUID ) {
        this.parentUID = parentUID;
    }

    public void setPc ( String pc ) {
        this.pc = pc;
    }

    public void setPcdtime ( String pcdtime ) {
        this.pcdtime = pcdtime;
    }

    public void setPctime ( String pctime ) {
        this.pctime = pctime;
    }

    public void setPic ( String pic ) {
        this.pic = pic;
    }

    public void setPsprt ( String psprt ) {
        this.psprt = psprt;
    }

    public void setQual ( String qual ) {
        this.qual = qual;
    }

    public void setRecflag ( String recflag ) {
        this.recflag = recflag;
    }

    public void setRefid ( String refid ) {
        this.refid = refid;
    }

    public void setRelation ( String relation ) {
        this.relation = relation;
    }

    public void setRoles ( String roles ) {
        this.roles = roles;
    }

    public void setSid ( String sid ) {
        this.sid = sid;
    }

    public void setSpuid ( String spuid ) {
        this.spuid = spuid;
    }

    public void setSrid ( String srid ) {
        this.srid = srid;
    }

    public void setSt ( String st ) {
        this.st = st;
    }

    public void setStatus ( String status ) {
        this.status = status;
    }

    public void setStemblem ( String stemblem ) {
        this.stemblem = stemblem;
    }

    public void setStname ( String stname ) {
        this.stname = stname;
    }

    public void setTkn ( String tkn ) {
        this.tkn = tkn;
    }

    public void setTotp_secret ( String totp_secret ) {
        this.totp_secret = totp_secret;
    }

    public void setType ( String type ) {
        this.type = type;
    }

    /**
     * Changes only this object; a copy already written out with Java serialization keeps the old
     * uid.
     */
    public void setUid ( String uid ) {
        this.uid = uid;
    }
}
