/*
 * Serialises a shared HeaderRequest to JSON for the browser's X-App-Data header.
 * getHeaderEncodedString sends only what init fills from the activity and data manager.
 * getHeaderEncodedStringLoggedIn adds the network type and, when a token is stored, the MPIN flag,
 * stored user info, mobile number, Digi tokens and credentials, Aadhaar profile and app language.
 */
package in.gov.norbelix.negd.g2c.ui.base.app_browser_screen;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadhaarBean;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.AadharInfoWeb;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.DigiParam;
import in.gov.norbelix.negd.g2c.ui.base.common_webview.headers.HeaderRequest;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import java.lang.reflect.Modifier;

import javax.inject.Inject;

import app.files.NetworkUtils;

import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

public class BrowserViewModel extends BaseViewModel<Object> {
    @Inject
    public BrowserViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // Replacing Gson's default exclusions means final fields are skipped as well as transient
        // and static ones.
        GsonBuilder builder = new GsonBuilder();
        builder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC);
        gson = builder.create();
    }

    /**
     * One instance per view model, mutated in place by each header call and then serialised.
     */
    HeaderRequest headerRequest = new HeaderRequest();
    private Gson gson;

    public String getHeaderEncodedString(BrowserActivity context) {
        headerRequest.init(context,getDataManager());
        String header = gson.toJson(headerRequest);
        return header;
    }


    public String getHeaderEncodedStringLoggedIn(BrowserActivity context) {
        headerRequest.init(context,getDataManager());

        headerRequest.setNetwork_type(NetworkUtils.getNetworkClass(context));
        // Without a stored token, only the init fields and the network type are serialised.
        if (!((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_TOKEN, "").equalsIgnoreCase("")) {

            headerRequest.setMpinSet(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));

            // Gson returns null for the empty-string default, so with no stored profile userinfo
            // is set to null. A picture value without "http" is blanked; any exception here, such
            // as a null picture, is swallowed and info is still used.
            GeneralData info=gson.fromJson(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""), GeneralData.class);
            try {
                if(info!=null)
                    if (!info.getPic().contains("http"))
                        info.setPic("");
            }
            catch (Exception ex)
            {

            }
            headerRequest.setUserinfo(info);
            headerRequest.setMobileNumber(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));


            headerRequest.setMpinSet(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_USER_MPIN_SET, "false"));


            headerRequest.setDigiUtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_ACCESS_TOKEN, "" ));

            // The refresh-token default is the string "false", unlike the empty default of the
            // access token.
            headerRequest.setDigiRtkn(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_REFRESH_TOKEN, "false"));

            AadharInfoWeb infoWeb = new AadharInfoWeb();
            UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(getDataManager());
            // Any failure reading the Aadhaar profile, including a null bean, leaves adhrinfo
            // unchanged and the header is still built.
            try {

                AadhaarBean bean = userDataManager.getAadharProfile(context);
                infoWeb.setAdhr_name(bean.getNameAdhr());
                infoWeb.setAdhr_co(bean.getCareofAdhr());
                infoWeb.setAdhr_dist(bean.getDistrictAdhr());
                infoWeb.setAdhr_dob(bean.getDobAdhr());
                infoWeb.setAdhr_gndr(bean.getGenderAdhr());
                infoWeb.setAdhr_imgurl(bean.getImgUrlAdhr());
                infoWeb.setAdhr_state(bean.getStateAdhr());
                headerRequest.setAdhrinfo(infoWeb);

            }catch (Exception ex){

            }

            // A Digi parameter object is attached in both branches: filled from encrypted
            // preferences when a username is stored, otherwise with empty strings.
            if(!((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_USERNAME, "").equalsIgnoreCase("")){
                DigiParam param = new DigiParam();
                param.setUsername(((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_DIGI_USERNAME, ""));
                param.setPassword(((AppDataManager) getDataManager()).getEncryptedStringPreference("PrefDigiPass", ""));
                headerRequest.setTorvolin(param);
            }else {
                DigiParam param = new DigiParam();
                param.setPassword("");
                param.setUsername("");
                headerRequest.setTorvolin(param);
            }
            // Language defaults to "en" when none is stored.
            String language = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
            headerRequest.setAppLanguage(language);
        }

        String header = gson.toJson(headerRequest);
        return header;
    }


}
