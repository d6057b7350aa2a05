package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import fa.c_2;
import fa.a_2;

/**
 * Holds one record as a flat set of String fields, with no constructor, validation or derived
 * state. Every field starts as null and stays null unless a setter or the annotation-driven
 * mapping fills it, so callers must expect null for any key the payload left out.
 */
public class AadharData {

    /**
     * The string in each field annotation is the external key and is separate from the Java name.
     * For snake_case keys such as consent_status and consentStatus the two already differ.
     * Renaming a field or its accessors leaves the key unchanged, while editing the annotation
     * string changes which key the field matches.
     */
    @c_2(value = "aadhr")
    @a_2
    private String aadhr;

    @c_2(value = "adhraddr")
    @a_2
    private String adhraddr;

    @c_2(value = "adhrmno")
    @a_2
    private String adhrmno;

    @c_2(value = "consent_approve_pic_path")
    @a_2
    private String consentApprovePicPath;

    @c_2(value = "consent_status")
    @a_2
    private String consentStatus;

    @c_2(value = "finger_posh")
    @a_2
    private String fingerPosh;

    /**
     * Date-time values such as this one, log_date_time, update_date_time and uidai_ts are held as
     * raw strings. No format is parsed or checked here, so ordering or comparing them needs
     * parsing by the caller.
     */
    @c_2(value = "kyc_action_date_time")
    @a_2
    private String kycActionDateTime;

    @c_2(value = "log_date_time")
    @a_2
    private String logDateTime;

    @c_2(value = "mobile_email_consent")
    @a_2
    private String mobileEmailConsent;

    @c_2(value = "mod")
    @a_2
    private String mod;

    @c_2(value = "npci_resp_code")
    @a_2
    private String npciRespCode;

    @c_2(value = "npci_resp_msg")
    @a_2
    private String npciRespMsg;

    @c_2(value = "npci_tid")
    @a_2
    private String npciTid;

    /**
     * The pincode is stored as given, with no length or digit check. Leading or trailing spaces
     * and non-digit characters pass through unchanged.
     */
    @c_2(value = "pincode")
    @a_2
    private String pincode;

    @c_2(value = "public_ip")
    @a_2
    private String publicIp;

    @c_2(value = "remarks")
    @a_2
    private String remarks;

    @c_2(value = "reqip")
    @a_2
    private String reqip;

    @c_2(value = "resident_auth_type")
    @a_2
    private String residentAuthType;

    @c_2(value = "resident_consent")
    @a_2
    private String residentConsent;

    @c_2(value = "spice_tid")
    @a_2
    private String spiceTid;

    @c_2(value = "srid")
    @a_2
    private String srid;

    @c_2(value = "token")
    @a_2
    private String token;

    @c_2(value = "uidai_actn")
    @a_2
    private String uidaiActn;

    /**
     * Codes and status values are kept as strings, so any check compares text. For example, "0"
     * and "00" are different values here even though both would read as zero as numbers.
     */
    @c_2(value = "uidai_auth_err_code")
    @a_2
    private String uidaiAuthErrCode;

    @c_2(value = "uidai_auth_err_desc")
    @a_2
    private String uidaiAuthErrDesc;

    @c_2(value = "uidai_code")
    @a_2
    private String uidaiCode;

    @c_2(value = "uidai_err")
    @a_2
    private String uidaiErr;

    @c_2(value = "uidai_ldata_co")
    @a_2
    private String uidaiLdataCo;

    /**
     * The uidai_ldata_* fields and the uidai_poa_* fields from consent onward form two parallel
     * address groups. Both have co, dist, house, lm, loc, pc, po, state, street, subdist and vtc.
     * Only ldata has lang and name, and only poa has vtccode, so code that copies one group into
     * the other has no counterpart for those three.
     */
    @c_2(value = "uidai_ldata_dist")
    @a_2
    private String uidaiLdataDist;

    @c_2(value = "uidai_ldata_house")
    @a_2
    private String uidaiLdataHouse;

    @c_2(value = "uidai_ldata_lang")
    @a_2
    private String uidaiLdataLang;

    @c_2(value = "uidai_ldata_lm")
    @a_2
    private String uidaiLdataLm;

    @c_2(value = "uidai_ldata_loc")
    @a_2
    private String uidaiLdataLoc;

    @c_2(value = "uidai_ldata_name")
    @a_2
    private String uidaiLdataName;

    @c_2(value = "uidai_ldata_pc")
    @a_2
    private String uidaiLdataPc;

    @c_2(value = "uidai_ldata_po")
    @a_2
    private String uidaiLdataPo;

    @c_2(value = "uidai_ldata_state")
    @a_2
    private String uidaiLdataState;

    @c_2(value = "uidai_ldata_street")
    @a_2
    private String uidaiLdataStreet;

    @c_2(value = "uidai_ldata_subdist")
    @a_2
    private String uidaiLdataSubdist;

    @c_2(value = "uidai_ldata_vtc")
    @a_2
    private String uidaiLdataVtc;

    @c_2(value = "uidai_pht")
    @a_2
    private String uidaiPht;

    @c_2(value = "uidai_pia_dob")
    @a_2
    private String uidaiPiaDob;

    @c_2(value = "uidai_pia_email")
    @a_2
    private String uidaiPiaEmail;

    @c_2(value = "uidai_pia_gender")
    @a_2
    private String uidaiPiaGender;

    @c_2(value = "uidai_pia_name")
    @a_2
    private String uidaiPiaName;

    @c_2(value = "uidai_pia_phone")
    @a_2
    private String uidaiPiaPhone;

    /**
     * This is the second address group. See the note on the uidai_ldata_* fields for the parts the
     * two groups do not share.
     */
    @c_2(value = "uidai_poa_co")
    @a_2
    private String uidaiPoaCo;

    @c_2(value = "uidai_poa_dist")
    @a_2
    private String uidaiPoaDist;

    @c_2(value = "uidai_poa_house")
    @a_2
    private String uidaiPoaHouse;

    @c_2(value = "uidai_poa_lm")
    @a_2
    private String uidaiPoaLm;

    @c_2(value = "uidai_poa_loc")
    @a_2
    private String uidaiPoaLoc;

    @c_2(value = "uidai_poa_pc")
    @a_2
    private String uidaiPoaPc;

    @c_2(value = "uidai_poa_po")
    @a_2
    private String uidaiPoaPo;

    @c_2(value = "uidai_poa_state")
    @a_2
    private String uidaiPoaState;

    @c_2(value = "uidai_poa_street")
    @a_2
    private String uidaiPoaStreet;

    @c_2(value = "uidai_poa_subdist")
    @a_2
    private String uidaiPoaSubdist;

    @c_2(value = "uidai_poa_vtc")
    @a_2
    private String uidaiPoaVtc;

    @c_2(value = "uidai_poa_vtccode")
    @a_2
    private String uidaiPoaVtccode;

    @c_2(value = "uidai_ret")
    @a_2
    private String uidaiRet;

    @c_2(value = "uidai_status")
    @a_2
    private String uidaiStatus;

    @c_2(value = "uidai_tid")
    @a_2
    private String uidaiTid;

    @c_2(value = "uidai_ts")
    @a_2
    private String uidaiTs;

    @c_2(value = "uidai_ttl")
    @a_2
    private String uidaiTtl;

    @c_2(value = "uidai_txn")
    @a_2
    private String uidaiTxn;

    @c_2(value = "uidai_uid")
    @a_2
    private String uidaiUid;

    @c_2(value = "update_date_time")
    @a_2
    private String updateDateTime;

    @c_2(value = "user_action")
    @a_2
    private String userAction;

    /**
     * Getters return the stored reference as it is, including null. None of them substitutes a
     * default.
     */
    public String getAadhr() {
        return aadhr;
    }

    public String getAdhraddr() {
        return adhraddr;
    }

    public String getAdhrmno() {
        return adhrmno;
    }

    public String getConsentApprovePicPath() {
        return consentApprovePicPath;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public String getFingerPosh() {
        return fingerPosh;
    }

    public String getKycActionDateTime() {
        return kycActionDateTime;
    }

    public String getLogDateTime() {
        return logDateTime;
    }

    public String getMobileEmailConsent() {
        return mobileEmailConsent;
    }

    public String getMod() {
        return mod;
    }

    public String getNpciRespCode() {
        return npciRespCode;
    }

    public String getNpciRespMsg() {
        return npciRespMsg;
    }

    public String getNpciTid() {
        return npciTid;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPublicIp() {
        return publicIp;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getReqip() {
        return reqip;
    }

    public String getResidentAuthType() {
        return residentAuthType;
    }

    public String getResidentConsent() {
        return residentConsent;
    }

    public String getSpiceTid() {
        return spiceTid;
    }

    public String getSrid() {
        return srid;
    }

    public String getToken() {
        return token;
    }

    public String getUidaiActn() {
        return uidaiActn;
    }

    public String getUidaiAuthErrCode() {
        return uidaiAuthErrCode;
    }

    public String getUidaiAuthErrDesc() {
        return uidaiAuthErrDesc;
    }

    public String getUidaiCode() {
        return uidaiCode;
    }

    public String getUidaiErr() {
        return uidaiErr;
    }

    public String getUidaiLdataCo() {
        return uidaiLdataCo;
    }

    public String getUidaiLdataDist() {
        return uidaiLdataDist;
    }

    public String getUidaiLdataHouse() {
        return uidaiLdataHouse;
    }

    public String getUidaiLdataLang() {
        return uidaiLdataLang;
    }

    public String getUidaiLdataLm() {
        return uidaiLdataLm;
    }

    public String getUidaiLdataLoc() {
        return uidaiLdataLoc;
    }

    public String getUidaiLdataName() {
        return uidaiLdataName;
    }

    public String getUidaiLdataPc() {
        return uidaiLdataPc;
    }

    public String getUidaiLdataPo() {
        return uidaiLdataPo;
    }

    public String getUidaiLdataState() {
        return uidaiLdataState;
    }

    public String getUidaiLdataStreet() {
        return uidaiLdataStreet;
    }

    public String getUidaiLdataSubdist() {
        return uidaiLdataSubdist;
    }

    public String getUidaiLdataVtc() {
        return uidaiLdataVtc;
    }

    public String getUidaiPht() {
        return uidaiPht;
    }

    public String getUidaiPiaDob() {
        return uidaiPiaDob;
    }

    public String getUidaiPiaEmail() {
        return uidaiPiaEmail;
    }

    public String getUidaiPiaGender() {
        return uidaiPiaGender;
    }

    public String getUidaiPiaName() {
        return uidaiPiaName;
    }

    public String getUidaiPiaPhone() {
        return uidaiPiaPhone;
    }

    public String getUidaiPoaCo() {
        return uidaiPoaCo;
    }

    public String getUidaiPoaDist() {
        return uidaiPoaDist;
    }

    public String getUidaiPoaHouse() {
        return uidaiPoaHouse;
    }

    public String getUidaiPoaLm() {
        return uidaiPoaLm;
    }

    public String getUidaiPoaLoc() {
        return uidaiPoaLoc;
    }

    public String getUidaiPoaPc() {
        return uidaiPoaPc;
    }

    public String getUidaiPoaPo() {
        return uidaiPoaPo;
    }

    public String getUidaiPoaState() {
        return uidaiPoaState;
    }

    public String getUidaiPoaStreet() {
        return uidaiPoaStreet;
    }

    public String getUidaiPoaSubdist() {
        return uidaiPoaSubdist;
    }

    public String getUidaiPoaVtc() {
        return uidaiPoaVtc;
    }

    public String getUidaiPoaVtccode() {
        return uidaiPoaVtccode;
    }

    public String getUidaiRet() {
        return uidaiRet;
    }

    public String getUidaiStatus() {
        return uidaiStatus;
    }

    public String getUidaiTid() {
        return uidaiTid;
    }

    public String getUidaiTs() {
        return uidaiTs;
    }

    public String getUidaiTtl() {
        return uidaiTtl;
    }

    public String getUidaiTxn() {
        return uidaiTxn;
    }

    public String getUidaiUid() {
        return uidaiUid;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public String getUserAction() {
        return userAction;
    }

    /**
     * Setters assign the argument without checks, so null, empty or malformed strings are stored
     * and later returned as given. Calling a setter twice keeps only the last value.
     */
    public void setAadhr(String aadhr) {
        this.aadhr = aadhr;
    }

    public void setAdhraddr(String adhraddr) {
        this.adhraddr = adhraddr;
    }

    public void setAdhrmno(String adhrmno) {
        this.adhrmno = adhrmno;
    }

    public void setConsentApprovePicPath(String consentApprovePicPath) {
        this.consentApprovePicPath = consentApprovePicPath;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setFingerPosh(String fingerPosh) {
        this.fingerPosh = fingerPosh;
    }

    public void setKycActionDateTime(String kycActionDateTime) {
        this.kycActionDateTime = kycActionDateTime;
    }

    public void setLogDateTime(String logDateTime) {
        this.logDateTime = logDateTime;
    }

    public void setMobileEmailConsent(String mobileEmailConsent) {
        this.mobileEmailConsent = mobileEmailConsent;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public void setNpciRespCode(String npciRespCode) {
        this.npciRespCode = npciRespCode;
    }

    public void setNpciRespMsg(String npciRespMsg) {
        this.npciRespMsg = npciRespMsg;
    }

    public void setNpciTid(String npciTid) {
        this.npciTid = npciTid;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPublicIp(String publicIp) {
        this.publicIp = publicIp;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setReqip(String reqip) {
        this.reqip = reqip;
    }

    public void setResidentAuthType(String residentAuthType) {
        this.residentAuthType = residentAuthType;
    }

    public void setResidentConsent(String residentConsent) {
        this.residentConsent = residentConsent;
    }

    public void setSpiceTid(String spiceTid) {
        this.spiceTid = spiceTid;
    }

    public void setSrid(String srid) {
        this.srid = srid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUidaiActn(String uidaiActn) {
        this.uidaiActn = uidaiActn;
    }

    public void setUidaiAuthErrCode(String uidaiAuthErrCode) {
        this.uidaiAuthErrCode = uidaiAuthErrCode;
    }

    public void setUidaiAuthErrDesc(String uidaiAuthErrDesc) {
        this.uidaiAuthErrDesc = uidaiAuthErrDesc;
    }

    public void setUidaiCode(String uidaiCode) {
        this.uidaiCode = uidaiCode;
    }

    public void setUidaiErr(String uidaiErr) {
        this.uidaiErr = uidaiErr;
    }

    public void setUidaiLdataCo(String uidaiLdataCo) {
        this.uidaiLdataCo = uidaiLdataCo;
    }

    public void setUidaiLdataDist(String uidaiLdataDist) {
        this.uidaiLdataDist = uidaiLdataDist;
    }

    public void setUidaiLdataHouse(String uidaiLdataHouse) {
        this.uidaiLdataHouse = uidaiLdataHouse;
    }

    public void setUidaiLdataLang(String uidaiLdataLang) {
        this.uidaiLdataLang = uidaiLdataLang;
    }

    public void setUidaiLdataLm(String uidaiLdataLm) {
        this.uidaiLdataLm = uidaiLdataLm;
    }

    public void setUidaiLdataLoc(String uidaiLdataLoc) {
        this.uidaiLdataLoc = uidaiLdataLoc;
    }

    public void setUidaiLdataName(String uidaiLdataName) {
        this.uidaiLdataName = uidaiLdataName;
    }

    public void setUidaiLdataPc(String uidaiLdataPc) {
        this.uidaiLdataPc = uidaiLdataPc;
    }

    public void setUidaiLdataPo(String uidaiLdataPo) {
        this.uidaiLdataPo = uidaiLdataPo;
    }

    public void setUidaiLdataState(String uidaiLdataState) {
        this.uidaiLdataState = uidaiLdataState;
    }

    public void setUidaiLdataStreet(String uidaiLdataStreet) {
        this.uidaiLdataStreet = uidaiLdataStreet;
    }

    public void setUidaiLdataSubdist(String uidaiLdataSubdist) {
        this.uidaiLdataSubdist = uidaiLdataSubdist;
    }

    public void setUidaiLdataVtc(String uidaiLdataVtc) {
        this.uidaiLdataVtc = uidaiLdataVtc;
    }

    public void setUidaiPht(String uidaiPht) {
        this.uidaiPht = uidaiPht;
    }

    public void setUidaiPiaDob(String uidaiPiaDob) {
        this.uidaiPiaDob = uidaiPiaDob;
    }

    public void setUidaiPiaEmail(String uidaiPiaEmail) {
        this.uidaiPiaEmail = uidaiPiaEmail;
    }

    public void setUidaiPiaGender(String uidaiPiaGender) {
        this.uidaiPiaGender = uidaiPiaGender;
    }

    public void setUidaiPiaName(String uidaiPiaName) {
        this.uidaiPiaName = uidaiPiaName;
    }

    public void setUidaiPiaPhone(String uidaiPiaPhone) {
        this.uidaiPiaPhone = uidaiPiaPhone;
    }

    public void setUidaiPoaCo(String uidaiPoaCo) {
        this.uidaiPoaCo = uidaiPoaCo;
    }

    public void setUidaiPoaDist(String uidaiPoaDist) {
        this.uidaiPoaDist = uidaiPoaDist;
    }

    public void setUidaiPoaHouse(String uidaiPoaHouse) {
        this.uidaiPoaHouse = uidaiPoaHouse;
    }

    public void setUidaiPoaLm(String uidaiPoaLm) {
        this.uidaiPoaLm = uidaiPoaLm;
    }

    public void setUidaiPoaLoc(String uidaiPoaLoc) {
        this.uidaiPoaLoc = uidaiPoaLoc;
    }

    public void setUidaiPoaPc(String uidaiPoaPc) {
        this.uidaiPoaPc = uidaiPoaPc;
    }

    public void setUidaiPoaPo(String uidaiPoaPo) {
        this.uidaiPoaPo = uidaiPoaPo;
    }

    public void setUidaiPoaState(String uidaiPoaState) {
        this.uidaiPoaState = uidaiPoaState;
    }

    public void setUidaiPoaStreet(String uidaiPoaStreet) {
        this.uidaiPoaStreet = uidaiPoaStreet;
    }

    public void setUidaiPoaSubdist(String uidaiPoaSubdist) {
        this.uidaiPoaSubdist = uidaiPoaSubdist;
    }

    public void setUidaiPoaVtc(String uidaiPoaVtc) {
        this.uidaiPoaVtc = uidaiPoaVtc;
    }

    public void setUidaiPoaVtccode(String uidaiPoaVtccode) {
        this.uidaiPoaVtccode = uidaiPoaVtccode;
    }

    public void setUidaiRet(String uidaiRet) {
        this.uidaiRet = uidaiRet;
    }

    public void setUidaiStatus(String uidaiStatus) {
        this.uidaiStatus = uidaiStatus;
    }

    public void setUidaiTid(String uidaiTid) {
        this.uidaiTid = uidaiTid;
    }

    public void setUidaiTs(String uidaiTs) {
        this.uidaiTs = uidaiTs;
    }

    public void setUidaiTtl(String uidaiTtl) {
        this.uidaiTtl = uidaiTtl;
    }

    public void setUidaiTxn(String uidaiTxn) {
        this.uidaiTxn = uidaiTxn;
    }

    public void setUidaiUid(String uidaiUid) {
        this.uidaiUid = uidaiUid;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }

    public void setUserAction(String userAction) {
        this.userAction = userAction;
    }
}
