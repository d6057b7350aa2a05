/*
 * Loads two sets of lookup data for the general-info profile screen: the state, qualification and
 * occupation lists, and the cities of a chosen state. Each public fetch builds a request and runs
 * the data manager call on the io scheduler. It observes the result on the ui scheduler and adds
 * the subscription to the base class's composite disposable. Parsed responses are saved through
 * UserDataHandlerKotlin before the navigator's success callback, and every other outcome ends in
 * an error callback or no callback at all. getUserData rebuilds the stored user profile from
 * encrypted preferences.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen.profile_general_info;

import in.gov.norbelix.negd.g2c.R;
import android.content.Context;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityRequest;
import in.gov.norbelix.negd.g2c.data.model.api.city.CityResponse;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationRequest;
import in.gov.norbelix.negd.g2c.data.model.api.occupation.StateQualOccupationResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import profileinfo.ProfileGeneralInfoNavigator;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

public class ProfileGeneralInfoViewModel extends BaseViewModel<ProfileGeneralInfoNavigator> {


    /**
     * One Gson instance is handed to every UserDataHandlerKotlin built in manageData and
     * manageDataCity.
     */
    private Gson mGson = new Gson();

    public ProfileGeneralInfoViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleStateQualResponse(Context context, String response) throws Exception {
        // Runs on the ui scheduler as the success consumer of doFetchStateQualOccData, so
        // navigator calls made from here reach the screen on its own thread.
        StateQualOccupationResponse stateQualOccupationResponse = ResponseParser.getEncryptedResponseClass(response, StateQualOccupationResponse.class, context, 0);
        manageData(stateQualOccupationResponse);
    }

    private void handleStateQualError(Context context, Throwable throwable) throws Exception {
        ANError error = (ANError) throwable;
        // The error goes to the base class's handleError first, then the navigator gets a
        // localized generic message rather than the raw error text.
        handleError(error);
        getNavigator().onFetchError(context.getString(R.string.unable_to_process_request));
    }

    private void handleCityResponse(Context context, String response) throws Exception {
        CityResponse cityResponse = ResponseParser.getEncryptedResponseClass(response, CityResponse.class, context, 0);
        manageDataCity(cityResponse);
    }

    private void handleCityError(Context context, Throwable throwable) throws Exception {
        ANError error = (ANError) throwable;
        handleError(error);
        getNavigator().onFetchCityError(context.getString(R.string.unable_to_process_request));
    }

    /**
     * A null response or missing result code returns without any navigator call, so the screen
     * gets neither success nor error for it.
     */
    private void manageData(StateQualOccupationResponse response) {
        if (response == null || response.getRc() == null)
            return;
        // Only the code "API0064" (any letter case) counts as success, and even then a null
        // payload means nothing is saved and no callback fires.
        if (response.getRc().equalsIgnoreCase("API0064")) {
            if (response.getPd() != null) {
                UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
                userDataManager.saveUpStateQualOccupData(response.getPd());
                getNavigator().onFetchSuccess();
            }
        } else {
            // Any other code shows the response's rd text in an info dialog and passes the same
            // text to the navigator's error callback.
            AnalyticsUtils.showInfoDialog(context, response.getRd());
            getNavigator().onFetchError(response.getRd());
        }

    }

    /**
     * Follows the same result-code rules as manageData, but reports through the city callbacks.
     */
    private void manageDataCity(CityResponse response) {
        if (response == null || response.getRc() == null)
            return;
        if (response.getRc().equalsIgnoreCase("API0064")) {
            if (response.getPd() != null) {
                UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
                // The city list is saved in its toString() form, and the payload's district value
                // is what the navigator receives.
                userDataManager.saveUserSelectedStateCities(response.getPd().getCities().toString());
                getNavigator().onFetchCitySuccess(response.getPd().getDistrict());
            }
        } else {
            AnalyticsUtils.showInfoDialog(context, response.getRd());
            getNavigator().onFetchCityError(response.getRd());
        }

    }

    public void doFetchStateQualOccData(Context context) {
        // init is given the context and data manager before sending, so the request is filled in
        // before the call is made.
        StateQualOccupationRequest stateQualOccupationRequest = new StateQualOccupationRequest();
        stateQualOccupationRequest.init(context, getDataManager());
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doFetchStateQualOccupation(stateQualOccupationRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleStateQualResponse(context, response),
                        throwable -> handleStateQualError(context, throwable)));
    }


    public void doGetCity(String stateId, Context context) {
        CityRequest cityRequest = new CityRequest();
        cityRequest.init(context, getDataManager());
        // The state id goes into stid, and the type is always "state".
        cityRequest.setStid(stateId);
        cityRequest.setType("state");
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doGetCity(cityRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleCityResponse(context, response),
                        throwable -> handleCityError(context, throwable)));

    }

    public GeneralData getUserData() {
        Gson gson = new Gson();
        // The JSON is read under PREF_USER_INFO_JSON with "" as the default and deserialized into
        // GeneralData with a fresh Gson, not with mGson.
        String responseJson = ((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        return gson.fromJson(responseJson, GeneralData.class);
    }
}
