/*
 * Holds one flat JSON object as 67 String fields that Gson binds by reflection. Each field's
 * @SerializedName gives its exact JSON key, and @Expose keeps the field when the Gson instance is
 * built to skip unannotated fields. Gson writes parsed values straight into the fields, so the
 * setters matter only to code that builds or edits an instance by hand. No field is derived from
 * another and no rule links them, so each getter returns exactly what was parsed or last set, or
 * null when the key was absent.
 */
package in.gov.norbelix.negd.g2c.data.model.api.login_mpin;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and Gson uses it to
 * create the instance before filling fields. If only constructors with parameters existed, Gson
 * would allocate the object without running any constructor, and later field initializers would be
 * skipped. equals, hashCode and toString are inherited from Object, so two instances holding
 * identical values compare unequal.
 */
public class AadharData {

    /**
     * The key matches the field name, but the annotation still pins it. Renaming the Java field
     * keeps reading and writing "aadhr", while removing the annotation would tie the key to the
     * field name or to any FieldNamingPolicy set on the Gson instance.
     */
    @SerializedName(value = "aadhr")
    @Expose
    private String aadhr;

    @SerializedName(value = "adhraddr")
    @Expose
    private String adhraddr;

    @SerializedName(value = "adhrmno")
    @Expose
    private String adhrmno;

    /**
     * From here most keys are snake_case and the fields are camelCase, for example
     * "consent_approve_pic_path" lands in consentApprovePicPath. The mapping comes only from this
     * annotation, so a JSON key spelled "consentApprovePicPath" is ignored and the field stays
     * null.
     */
    @SerializedName(value = "consent_approve_pic_path")
    @Expose
    private String consentApprovePicPath;

    @SerializedName(value = "consent_status")
    @Expose
    private String consentStatus;

    @SerializedName(value = "finger_posh")
    @Expose
    private String fingerPosh;

    /**
     * This value, like logDateTime, updateDateTime and uidaiTs, is kept as raw text and never
     * parsed here. Any format check or time-zone handling falls to the caller, and a malformed
     * value is accepted unchanged.
     */
    @SerializedName(value = "kyc_action_date_time")
    @Expose
    private String kycActionDateTime;

    @SerializedName(value = "log_date_time")
    @Expose
    private String logDateTime;

    /**
     * consentStatus, mobileEmailConsent and residentConsent are free Strings, not booleans. Gson
     * turns a JSON true into the text "true", so checks on them must compare text and treat null
     * as an absent key.
     */
    @SerializedName(value = "mobile_email_consent")
    @Expose
    private String mobileEmailConsent;

    @SerializedName(value = "mod")
    @Expose
    private String mod;

    /**
     * Because the type is String, Gson also accepts a JSON number here and stores its text, so 0
     * becomes "0". Comparisons therefore need equals plus a null check rather than numeric tests.
     */
    @SerializedName(value = "npci_resp_code")
    @Expose
    private String npciRespCode;

    @SerializedName(value = "npci_resp_msg")
    @Expose
    private String npciRespMsg;

    @SerializedName(value = "npci_tid")
    @Expose
    private String npciTid;

    /**
     * The exact text sent is kept with no length or digit check. A JSON number here is stored as
     * its digit text.
     */
    @SerializedName(value = "pincode")
    @Expose
    private String pincode;

    /**
     * publicIp and reqip arrive under separate keys and are stored side by side. Neither is
     * compared with the other or checked as an address.
     */
    @SerializedName(value = "public_ip")
    @Expose
    private String publicIp;

    @SerializedName(value = "remarks")
    @Expose
    private String remarks;

    @SerializedName(value = "reqip")
    @Expose
    private String reqip;

    @SerializedName(value = "resident_auth_type")
    @Expose
    private String residentAuthType;

    @SerializedName(value = "resident_consent")
    @Expose
    private String residentConsent;

    @SerializedName(value = "spice_tid")
    @Expose
    private String spiceTid;

    @SerializedName(value = "srid")
    @Expose
    private String srid;

    /**
     * Like every field, the token is held as plain text and returned unchanged. With Gson's
     * defaults it is written back out whenever this object is serialized and the field is
     * non-null.
     */
    @SerializedName(value = "token")
    @Expose
    private String token;

    @SerializedName(value = "uidai_actn")
    @Expose
    private String uidaiActn;

    /**
     * uidaiAuthErrCode and uidaiAuthErrDesc are filled independently, and nothing keeps them
     * consistent. Either one may be null while the other is set.
     */
    @SerializedName(value = "uidai_auth_err_code")
    @Expose
    private String uidaiAuthErrCode;

    @SerializedName(value = "uidai_auth_err_desc")
    @Expose
    private String uidaiAuthErrDesc;

    @SerializedName(value = "uidai_code")
    @Expose
    private String uidaiCode;

    @SerializedName(value = "uidai_err")
    @Expose
    private String uidaiErr;

    /**
     * The uidai_ldata_* keys form a group of 13: co, dist, house, lang, lm, loc, name, pc, po,
     * state, street, subdist and vtc. The uidai_poa_* group below shares 11 of those suffixes.
     * Only this group has lang and name, so code copying values between the two groups must handle
     * those keys separately.
     */
    @SerializedName(value = "uidai_ldata_co")
    @Expose
    private String uidaiLdataCo;

    @SerializedName(value = "uidai_ldata_dist")
    @Expose
    private String uidaiLdataDist;

    @SerializedName(value = "uidai_ldata_house")
    @Expose
    private String uidaiLdataHouse;

    @SerializedName(value = "uidai_ldata_lang")
    @Expose
    private String uidaiLdataLang;

    @SerializedName(value = "uidai_ldata_lm")
    @Expose
    private String uidaiLdataLm;

    @SerializedName(value = "uidai_ldata_loc")
    @Expose
    private String uidaiLdataLoc;

    @SerializedName(value = "uidai_ldata_name")
    @Expose
    private String uidaiLdataName;

    @SerializedName(value = "uidai_ldata_pc")
    @Expose
    private String uidaiLdataPc;

    @SerializedName(value = "uidai_ldata_po")
    @Expose
    private String uidaiLdataPo;

    @SerializedName(value = "uidai_ldata_state")
    @Expose
    private String uidaiLdataState;

    @SerializedName(value = "uidai_ldata_street")
    @Expose
    private String uidaiLdataStreet;

    @SerializedName(value = "uidai_ldata_subdist")
    @Expose
    private String uidaiLdataSubdist;

    @SerializedName(value = "uidai_ldata_vtc")
    @Expose
    private String uidaiLdataVtc;

    @SerializedName(value = "uidai_pht")
    @Expose
    private String uidaiPht;

    @SerializedName(value = "uidai_pia_dob")
    @Expose
    private String uidaiPiaDob;

    @SerializedName(value = "uidai_pia_email")
    @Expose
    private String uidaiPiaEmail;

    @SerializedName(value = "uidai_pia_gender")
    @Expose
    private String uidaiPiaGender;

    @SerializedName(value = "uidai_pia_name")
    @Expose
    private String uidaiPiaName;

    @SerializedName(value = "uidai_pia_phone")
    @Expose
    private String uidaiPiaPhone;

    /**
     * This uidai_poa_* group has 12 keys and parallels the ldata group suffix by suffix, with
     * vtccode present only here. It is read and written independently of the ldata group.
     */
    @SerializedName(value = "uidai_poa_co")
    @Expose
    private String uidaiPoaCo;

    @SerializedName(value = "uidai_poa_dist")
    @Expose
    private String uidaiPoaDist;

    @SerializedName(value = "uidai_poa_house")
    @Expose
    private String uidaiPoaHouse;

    @SerializedName(value = "uidai_poa_lm")
    @Expose
    private String uidaiPoaLm;

    @SerializedName(value = "uidai_poa_loc")
    @Expose
    private String uidaiPoaLoc;

    @SerializedName(value = "uidai_poa_pc")
    @Expose
    private String uidaiPoaPc;

    @SerializedName(value = "uidai_poa_po")
    @Expose
    private String uidaiPoaPo;

    @SerializedName(value = "uidai_poa_state")
    @Expose
    private String uidaiPoaState;

    @SerializedName(value = "uidai_poa_street")
    @Expose
    private String uidaiPoaStreet;

    @SerializedName(value = "uidai_poa_subdist")
    @Expose
    private String uidaiPoaSubdist;

    @SerializedName(value = "uidai_poa_vtc")
    @Expose
    private String uidaiPoaVtc;

    @SerializedName(value = "uidai_poa_vtccode")
    @Expose
    private String uidaiPoaVtccode;

    @SerializedName(value = "uidai_ret")
    @Expose
    private String uidaiRet;

    @SerializedName(value = "uidai_status")
    @Expose
    private String uidaiStatus;

    @SerializedName(value = "uidai_tid")
    @Expose
    private String uidaiTid;

    @SerializedName(value = "uidai_ts")
    @Expose
    private String uidaiTs;

    /**
     * Kept as text like uidaiTs. Any arithmetic on it requires the caller to parse it first, and
     * Integer.parseInt, for example, throws NumberFormatException on non-numeric text or null.
     */
    @SerializedName(value = "uidai_ttl")
    @Expose
    private String uidaiTtl;

    @SerializedName(value = "uidai_txn")
    @Expose
    private String uidaiTxn;

    @SerializedName(value = "uidai_uid")
    @Expose
    private String uidaiUid;

    @SerializedName(value = "update_date_time")
    @Expose
    private String updateDateTime;

    @SerializedName(value = "user_action")
    @Expose
    private String userAction;

    /**
     * The getters follow the same alphabetical key order as the fields and return the stored
     * reference with no default, so any of them may return null. Strings are immutable, so a
     * caller cannot change this object through a returned value.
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
     * Each setter stores its argument unchanged, with no trimming, validation or null rejection.
     * Passing null clears the field, and with Gson's default settings the key is then omitted when
     * the object is serialized.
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

    /**
     * Only the poa group has a vtccode setter, and the ldata setters have no counterpart to it.
     */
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
