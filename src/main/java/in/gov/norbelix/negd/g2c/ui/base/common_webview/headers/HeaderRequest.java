/*
 * Request payload that extends CommonParams with session, user, display, source, Aadhaar, EPFO,
 * token and consent values, which Gson writes under the key in each @SerializedName. Every field
 * declared here is public and @Expose-tagged. Except for consentData, each field is also paired
 * with a getter and setter, so callers may set values either way. Several keys differ from the
 * Java names (mno, ms, utkn, rtkn, pdl, font-option), so the annotation, not the field name, fixes
 * the JSON format. init adds nothing of its own and only runs the CommonParams setup.
 */
package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import in.gov.norbelix.negd.g2c.kotlin.utils.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData;

import in.gov.norbelix.negd.g2c.data.DataManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding
 * or removing members changes it and stops older serialized instances from being read back.
 */
public class HeaderRequest extends CommonParams implements Serializable {

    @SerializedName("userinfo")
    @Expose
    public GeneralData userinfo;

    @SerializedName("sessionId")
    @Expose
    public String sessionId;

    /**
     * The JSON key is mno, not the field name; renaming the field keeps the key, while changing
     * the annotation changes it.
     */
    @SerializedName("mno")
    @Expose
    public String mobileNumber;
    @SerializedName("ms")
    @Expose
    public String mpinSet;

    /**
     * Flags are kept as Strings, so they serialize as JSON text such as "true" rather than as
     * booleans; the key also differs from the field name.
     */
    @SerializedName("isDyslexiaFontEnabled")
    @Expose
    public String isDyslexiaEnable;
    @SerializedName("isDarkModeEnabled")
    @Expose
    public String isDarkModeEnable;

    @SerializedName("source_tab")
    @Expose
    public String source_tab;

    @SerializedName("source_section")
    @Expose
    public String source_section;

    @SerializedName("source_state")
    @Expose
    public String source_state;
    @SerializedName("service_id")
    @Expose
    public String service_id;
    @SerializedName("source_banner")
    @Expose
    public String source_banner;

    @SerializedName("network_type")
    @Expose
    public String network_type;

    @SerializedName("is_call_from_notification_tray")
    @Expose
    public String notificationTray;

    /**
     * The key contains a hyphen, which is valid in JSON but not in a Java name, so the field needs
     * this annotation to map to it.
     */
    @SerializedName("font-option")
    @Expose
    public String fontOption;

    /**
     * Nested AadharInfoWeb object whose own annotations set the inner keys; under Gson defaults, a
     * null here drops the whole adhrinfo key.
     */
    @SerializedName("adhrinfo")
    @Expose
    public AadharInfoWeb adhrinfo;
    @SerializedName("epfoData")
    @Expose
    public EpfoPassbookDetails epfoData;

    @Expose
    @SerializedName("torvolin")
    public DigiParam torvolin;

    /**
     * The keys utkn and rtkn differ from the Java names digiUtkn and digiRtkn.
     */
    @Expose
    @SerializedName("utkn")
    public String digiUtkn;

    @Expose
    @SerializedName("rtkn")
    public String digiRtkn;

    @Expose
    @SerializedName("tab_state_name")
    public String tab_state_name;

    @Expose
    @SerializedName("tab_state_id")
    public String tab_state_id;

    /**
     * Sent under pdl as a JSON array; this class gives it a setter but no getter, so it is read
     * through the public field.
     */
    @Expose
    @SerializedName("pdl")
    public ArrayList<ConsentDetailsPdData> consentData;

    public void setConsentData(ArrayList<ConsentDetailsPdData> consentData) {
        this.consentData = consentData;
    }


    public AadharInfoWeb getAdhrinfo() {
        return adhrinfo;
    }


    public String getSource_state() {
        return source_state;
    }

    public void setSource_state(String source_state) {
        this.source_state = source_state;
    }

    public String getSource_tab() {
        return source_tab;
    }

    public void setSource_tab(String source_tab) {
        this.source_tab = source_tab;
    }

    public String getSource_section() {
        return source_section;
    }

    public void setSource_section(String source_section) {
        this.source_section = source_section;
    }

    public String getSource_banner() {
        return source_banner;
    }

    public void setSource_banner(String source_banner) {
        this.source_banner = source_banner;
    }


    public String getIsDyslexiaEnable() {
        return isDyslexiaEnable;
    }

    public void setIsDyslexiaEnable(String isDyslexiaEnable) {
        this.isDyslexiaEnable = isDyslexiaEnable;
    }

    public String getIsDarkModeEnable() {
        return isDarkModeEnable;
    }

    public void setIsDarkModeEnable(String isDarkModeEnable) {
        this.isDarkModeEnable = isDarkModeEnable;
    }


    public String getFontOption() {
        return fontOption;
    }

    public void setFontOption(String fontOption) {
        this.fontOption = fontOption;
    }

    public GeneralData getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(GeneralData userinfo) {
        this.userinfo = userinfo;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMpinSet() {
        return mpinSet;
    }

    public void setMpinSet(String mpinSet) {
        this.mpinSet = mpinSet;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }

    public String getNotificationTray() {
        return notificationTray;
    }

    public void setNotificationTray(String notificationTray) {
        this.notificationTray = notificationTray;
    }

    public void setAdhrinfo(AadharInfoWeb adhrinfo) {
        this.adhrinfo = adhrinfo;
    }

    public EpfoPassbookDetails getEpfoData() {
        return epfoData;
    }

    public void setEpfoData(EpfoPassbookDetails epfoData) {
        this.epfoData = epfoData;
    }


    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }


    /** The app's language as the service pages read it ("applang"). */
    public void setAppLanguage(String appLanguage) {
        // appLanguage is not declared in this class, so this writes a field inherited from
        // CommonParams; no getter for it exists here.
        this.appLanguage = appLanguage;
    }

    public DigiParam getTorvolin() {
        return torvolin;
    }

    public void setTorvolin(DigiParam torvolin) {
        this.torvolin = torvolin;
    }
    public String getDigiUtkn() {
        return digiUtkn;
    }

    public void setDigiUtkn(String digiUtkn) {
        this.digiUtkn = digiUtkn;
    }

    public String getDigiRtkn() {
        return digiRtkn;
    }

    public void setDigiRtkn(String digiRtkn) {
        this.digiRtkn = digiRtkn;
    }

    public String getTab_state_name() {
        return tab_state_name;
    }

    public void setTab_state_name(String tab_state_name) {
        this.tab_state_name = tab_state_name;
    }


    public String getTab_state_id() {
        return tab_state_id;
    }

    public void setTab_state_id(String tab_state_id) {
        this.tab_state_id = tab_state_id;
    }


    /** Used to initialize HeaderRequest
     *
     */
    @Override
    public void init(Context context, DataManager dataManager)
    {
        // Only forwards the context and data manager to CommonParams.init; this class adds no
        // setup of its own.
        super.init(context,dataManager);
    }
}
