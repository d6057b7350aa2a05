package in.gov.norbelix.negd.g2c.ui.base.common_webview.headers;

import android.content.Context;

import fa.a_2;
import fa.c_2;

import in.gov.norbelix.negd.g2c.data.model.api.common.CommonParams;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.epfo.EpfoPassbookDetails;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.login.ConsentDetailsPdData;

import nc.DataManager;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Carries session, user, display and source details together. Because the class is Serializable,
 * every non-null nested object (GeneralData, AadharInfoWeb, EpfoPassbookDetails, DigiParam, each
 * ConsentDetailsPdData) must also be Serializable, or Java serialization throws
 * NotSerializableException. No serialVersionUID is declared, so adding or removing fields changes
 * the computed one.
 */
public class HeaderRequest extends CommonParams implements Serializable {

    @c_2("userinfo")
    @a_2
    public GeneralData userinfo;

    @c_2("sessionId")
    @a_2
    public String sessionId;

    /**
     * The annotation string here is "mno", not the field name. Renaming mobileNumber leaves the
     * key unchanged. The same applies to mpinSet ("ms"), notificationTray, fontOption, digiUtkn,
     * digiRtkn and consentData.
     */
    @c_2("mno")
    @a_2
    public String mobileNumber;
    @c_2("ms")
    @a_2
    public String mpinSet;

    /**
     * The flags are held as Strings, not booleans, so null, empty and any other text are all
     * possible values.
     */
    @c_2("isDyslexiaFontEnabled")
    @a_2
    public String isDyslexiaEnable;
    @c_2("isDarkModeEnabled")
    @a_2
    public String isDarkModeEnable;

    @c_2("source_tab")
    @a_2
    public String source_tab;

    @c_2("source_section")
    @a_2
    public String source_section;

    @c_2("source_state")
    @a_2
    public String source_state;
    @c_2("service_id")
    @a_2
    public String service_id;
    @c_2("source_banner")
    @a_2
    public String source_banner;

    @c_2("network_type")
    @a_2
    public String network_type;

    @c_2("is_call_from_notification_tray")
    @a_2
    public String notificationTray;

    @c_2("font-option")
    @a_2
    public String fontOption;

    @c_2("adhrinfo")
    @a_2
    public AadharInfoWeb adhrinfo;
    @c_2("epfoData")
    @a_2
    public EpfoPassbookDetails epfoData;

    @a_2
    @c_2("torvolin")
    public DigiParam torvolin;

    @a_2
    @c_2("utkn")
    public String digiUtkn;

    @a_2
    @c_2("rtkn")
    public String digiRtkn;

    @a_2
    @c_2("tab_state_name")
    public String tab_state_name;

    @a_2
    @c_2("tab_state_id")
    public String tab_state_id;

    /**
     * This field has a setter but no getter.
     */
    @a_2
    @c_2("pdl")
    public ArrayList<ConsentDetailsPdData> consentData;

    /**
     * The list reference is stored as given, so later changes to the caller's list show up here.
     * Passing null clears the field.
     */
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
        // Adds nothing beyond CommonParams.init. All initialisation happens in the superclass.
        super.init(context,dataManager);
    }
}
