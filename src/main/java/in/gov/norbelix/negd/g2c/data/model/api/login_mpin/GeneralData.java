package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import json.VerifyMpinNavigator;
import json.ApiField;

import java.io.Serializable;

/**
 * Flat holder for the general profile block of the MPIN login reply. It has no constructor and no
 * logic, so every field starts null and holds whatever a setter puts in. No value is checked,
 * trimmed or converted here.
 */
public class GeneralData implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding, removing
     * or retyping any field changes it, and previously serialized copies can then no longer be
     * read back. Every field is a String or Boolean and none is transient, so all of them, mpin,
     * tkn and totp_secret included, are part of the serialized form.
     */
    @VerifyMpinNavigator
    @ApiField("aadhr") private String aadhr;
    @VerifyMpinNavigator @ApiField("abbr") private String abbr;
    @VerifyMpinNavigator @ApiField("accode") private String accode;
    @VerifyMpinNavigator @ApiField("aciocode") private String aciocode;
    @VerifyMpinNavigator @ApiField("addr") private String addr;
    /**
     * Age, dob, cdate, pcdtime and pctime are kept as text. Any parsing into numbers or dates
     * happens outside this class and has to cope with null and malformed values.
     */
    @VerifyMpinNavigator @ApiField("age") private String age;
    @VerifyMpinNavigator @ApiField("amno") private String amno;
    @VerifyMpinNavigator @ApiField("amnos") private String amnos;
    @VerifyMpinNavigator @ApiField("ccode") private String ccode;
    @VerifyMpinNavigator @ApiField("cdate") private String cdate;
    @VerifyMpinNavigator @ApiField("cid") private String cid;
    @VerifyMpinNavigator @ApiField("ciocode") private String ciocode;
    @VerifyMpinNavigator @ApiField("cty") private String cty;
    @VerifyMpinNavigator @ApiField("currentState") private String currentState;
    @VerifyMpinNavigator @ApiField("datkn") private String datkn;
    @VerifyMpinNavigator @ApiField("dbg") private String dbg;
    @VerifyMpinNavigator @ApiField("dgt") private String dgt;
    @VerifyMpinNavigator @ApiField("dist") private String dist;
    @VerifyMpinNavigator @ApiField("dlink") private String dlink;
    @VerifyMpinNavigator @ApiField("dob") private String dob;
    @VerifyMpinNavigator @ApiField("drtkn") private String drtkn;
    @VerifyMpinNavigator @ApiField("email") private String email;
    @VerifyMpinNavigator @ApiField("emails") private String emails;
    @VerifyMpinNavigator @ApiField("gcmid") private String gcmid;
    @VerifyMpinNavigator @ApiField("gndr") private String gndr;
    /**
     * Flags such as isDefault, isSubProfile and recflag are Strings, unlike isMpinNew below.
     * Compare them as text rather than treating them as booleans.
     */
    @VerifyMpinNavigator @ApiField("isDefault") private String isDefault;
    /**
     * This is the only Boolean field, and it is boxed. It stays null when nothing sets it, and
     * unboxing that null into a primitive boolean throws NullPointerException.
     */
    @VerifyMpinNavigator @ApiField("isMpinNew") private Boolean isMpinNew;
    @VerifyMpinNavigator @ApiField("isSubProfile") private String isSubProfile;
    @VerifyMpinNavigator @ApiField("ivrlang") private String ivrlang;
    @VerifyMpinNavigator @ApiField("lang") private String lang;
    @VerifyMpinNavigator @ApiField("mno") private String mno;
    @VerifyMpinNavigator @ApiField("mod") private String mod;
    @VerifyMpinNavigator @ApiField("mpin") private String mpin;
    @VerifyMpinNavigator @ApiField("mstatus") private String mstatus;
    @VerifyMpinNavigator @ApiField("nam") private String nam;
    @VerifyMpinNavigator @ApiField("ntfp") private String ntfp;
    @VerifyMpinNavigator @ApiField("ntft") private String ntft;
    @VerifyMpinNavigator @ApiField("occup") private String occup;
    @VerifyMpinNavigator @ApiField("omode") private String omode;
    @VerifyMpinNavigator @ApiField("opid") private String opid;
    @VerifyMpinNavigator @ApiField("ostate") private String ostate;
    @VerifyMpinNavigator @ApiField("parentUID") private String parentUID;
    @VerifyMpinNavigator @ApiField("pc") private String pc;
    @VerifyMpinNavigator @ApiField("pcdtime") private String pcdtime;
    @VerifyMpinNavigator @ApiField("pctime") private String pctime;
    @VerifyMpinNavigator @ApiField("pic") private String pic;
    @VerifyMpinNavigator @ApiField("psprt") private String psprt;
    @VerifyMpinNavigator @ApiField("qual") private String qual;
    @VerifyMpinNavigator @ApiField("recflag") private String recflag;
    @VerifyMpinNavigator @ApiField("refid") private String refid;
    @VerifyMpinNavigator @ApiField("relation") private String relation;
    @VerifyMpinNavigator @ApiField("roles") private String roles;
    @VerifyMpinNavigator @ApiField("sid") private String sid;
    @VerifyMpinNavigator @ApiField("spuid") private String spuid;
    @VerifyMpinNavigator @ApiField("srid") private String srid;
    @VerifyMpinNavigator @ApiField("st") private String st;
    @VerifyMpinNavigator @ApiField("status") private String status;
    @VerifyMpinNavigator @ApiField("stemblem") private String stemblem;
    @VerifyMpinNavigator @ApiField("stname") private String stname;
    @VerifyMpinNavigator @ApiField("tkn") private String tkn;
    @VerifyMpinNavigator @ApiField("totp_secret") private String totp_secret;
    @VerifyMpinNavigator @ApiField("type") private String type;
    @VerifyMpinNavigator @ApiField("uid") private String uid;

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
     * The accessor drops the "is" of the field name, so search for getMpinNew and setMpinNew when
     * tracing uses of isMpinNew.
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
     * Setters store the value exactly as given, null and empty strings included, and change only
     * their own field.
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
     * The parameter is named mpinNew, not isMpinNew, so it does not shadow the field and the
     * assignment needs no "this.".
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

    public void setUid ( String uid ) {
        this.uid = uid;
    }
}
