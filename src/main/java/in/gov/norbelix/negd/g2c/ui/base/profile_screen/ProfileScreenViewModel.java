/*
 * Fetches and updates the signed-in user's profile for the profile screen and stores what the
 * server returns in the app's preferences. Each public request method builds a request and runs
 * the call on the io scheduler. It parses the encrypted reply on the ui scheduler and hands it to
 * a private handler. The handler saves the data through UserDataHandlerKotlin or AppDataManager
 * and reports the outcome to the VerifyMpinNavigator. The button handlers only forward clicks to
 * that navigator.
 */
package in.gov.norbelix.negd.g2c.ui.base.profile_screen;

import android.content.Context;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.UserSocialInfo;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.profile.ProfileResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileRequest;
import in.gov.norbelix.negd.g2c.data.model.api.update_profile.UpdateProfileResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.kotlin.data.remote.model.torvolin.UserDataHandlerKotlin;

import profile.VerifyMpinNavigator;

import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.SchedulerProvider;
import schedulers.AppSchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

/**
 * Every getDataManager() and getSchedulerProvider() call here is cast to AppDataManager or
 * AppSchedulerProvider, so the view model must be built with those concrete types or a
 * ClassCastException is thrown.
 */
public class ProfileScreenViewModel extends BaseViewModel<VerifyMpinNavigator> {

    /**
     * Last parsed fetch reply; it is written on success but not read anywhere in this class.
     */
    private ProfileResponse mProfileResponse;
    private UpdateProfileResponse mUpdateProfileResponse;

    /**
     * One Gson shared by the UserDataHandlerKotlin helpers created in both response handlers.
     */
    private Gson mGson = new Gson();

    public ProfileScreenViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }


    /**
     * Runs on the ui scheduler. A null rc falls through with no callback, so the screen hears
     * nothing in that case.
     */
    private void manageProfileData(ProfileResponse response) {
        try {
            if (response.getRc() != null) {

                // Three codes count as success, for example "00" or "pe001" (the match ignores
                // case). Any other code goes to the error branch.
                if (response.getRc().equalsIgnoreCase("PE001") || response.getRc().equalsIgnoreCase("PE0013") || response.getRc().equalsIgnoreCase("00")) {

                    // With rc accepted but pd null, neither the success nor the error callback
                    // fires.
                    if (response.getPd() != null) {

                        GeneralData generalData = response.getPd().getGeneralpd();
                        UserSocialInfo userSocialInfo = response.getPd().getSocialpd();
                        UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
                        // Social, completeness and Aadhaar data are saved only when general data
                        // is present. The aadharpdlbl block is stored as its toString() text.
                        if (generalData != null) {
                            userDataManager.setupGeneralData(generalData);
                            userDataManager.setupSocialData(userSocialInfo);
                            userDataManager.saveProfileCompleteness(generalData.getPc());
                            userDataManager.setupAadharProfileInfo(response.getPd().getAadharpd());
                            // A missing label block is skipped, so the rest of the save still
                            // completes.
                            if (response.getPd().getAadharpdlbl() != null)
                                userDataManager.saveAadhaarRegionalLabels(response.getPd().getAadharpdlbl().toString());
                            getNavigator().onSetProfileData(response);
                        }
                        // Fires even when generalData was null, so success can be reported without
                        // onSetProfileData having run.
                        getNavigator().onFetchProfileSuccess();
                    }
                } else {
                    // This context is not the one passed to doFetchProfileData, since the handler
                    // takes no context.
                    AnalyticsUtils.showInfoDialog(context, response.getRd());
                    getNavigator().onFetchProfileError(response.getRd());
                }
            }
        } catch (Exception e) {
            // Any exception thrown while storing the profile lands here. The user sees the same
            // message whatever the cause.
            getNavigator().onFetchProfileError(context.getString(R.string.login_user_null));
        }

    }

    /**
     * localImage must be non-null because its length() is read. A null rc does nothing.
     */
    private void manageUpdateProfileData(UpdateProfileResponse updateProfileResponse, String localImage) {
        UserDataHandlerKotlin userDataManager = new UserDataHandlerKotlin(mGson, getDataManager());
        if (updateProfileResponse.getRc() != null) {
            // On "00" the completeness flag is set before pd is checked, so it is written even
            // when pd is null.
            if (updateProfileResponse.getRc().equalsIgnoreCase("00")) {
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                if (updateProfileResponse.getPd() != null) {
                    if (updateProfileResponse.getPd().getPc() != null) {
                        userDataManager.saveProfileCompleteness(updateProfileResponse.getPd().getPc());
                        ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                    }

                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ID, updateProfileResponse.getPd().getOstate());
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_ABBR, updateProfileResponse.getPd().getStname());
                    ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SELECTED_STATE_EMBLEM, updateProfileResponse.getPd().getStemblem());

                    // An empty localImage clears the saved local image URI, so a stale picked
                    // image is not shown later.
                    if (localImage.length() == 0)
                        ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_LOCAL_IMG_URI, "");
                    // The success callback fires only when pd is present. A "00" reply with no pd
                    // only sets the completeness flag.
                    getNavigator().onUpdateProfileSuccess(updateProfileResponse.getRd());
                }
            } else if (updateProfileResponse.getRc().equalsIgnoreCase("AME")) {
                // "AME" saves completeness and shows the server message in a dialog but calls no
                // navigator method, so the screen gets neither success nor error.
                if (updateProfileResponse.getPd() != null)
                    userDataManager.saveProfileCompleteness(updateProfileResponse.getPd().getPc());
                ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_SHOW_PROFILE_COMPLETENESS, "true");
                if (context != null)
                    AnalyticsUtils.showInfoDialog(context, updateProfileResponse.getRd());
            } else {
                if (context != null)
                    AnalyticsUtils.showInfoDialog(context, updateProfileResponse.getRd());
                // Any other code shows the message twice: once in the dialog and again through the
                // navigator.
                getNavigator().onUpdateProfileError(updateProfileResponse.getRd());
            }
        }
    }

    /**
     * The fetch always asks for the "general" profile type for the given mobile number.
     */
    public void doFetchProfileData(String mobileNo, Context context) {
        ProfileRequest request = new ProfileRequest();
        request.init(context, getDataManager());
        request.setMobileNumber(mobileNo);
        request.setType("general");

        // Adding the subscription to the composite disposable lets the base class dispose it with
        // the view model.
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager())
                        .doFetchProfile(request)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseBody -> {
                            // A null result from the decrypting parser is reported with the
                            // generic error message.
                            ProfileResponse response = ResponseParser.getEncryptedResponseClass(responseBody, ProfileResponse.class, context, 0);
                            if (response != null) {
                                mProfileResponse = response;
                                manageProfileData(response);
                            } else
                                getNavigator().onFetchProfileError(context.getString(R.string.something_went_wrong));

                        }, throwable -> {
                            // handleError runs for an ANError before the screen is told.
                            if (throwable instanceof ANError)
                                handleError((ANError) throwable);
                            // The screen receives the generic message for every throwable, whether
                            // or not it was an ANError.
                            getNavigator().onFetchProfileError(context.getString(R.string.something_went_wrong));
                        }));
    }

    /**
     * request.init is called on the caller's request object, so the caller should not reuse it for
     * another call.
     */
    public void doUpdateProfileData(UpdateProfileRequest request, Context context, String localImage) {
        request.init(context, getDataManager());
        getCompositeDisposable().add(
                ((AppDataManager) getDataManager())
                        .doUpdateProfile(request)
                        .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                        .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                        .subscribe(responseBody -> {
                            // Set as soon as any reply arrives, before parsing, so it is true even
                            // when the reply is null or carries an error code.
                            UmangApplication.profileUpdated = true;
                            UpdateProfileResponse response = ResponseParser.getEncryptedResponseClass(responseBody, UpdateProfileResponse.class, context, 0);
                            if (response != null) {
                                // Stored but not read in this class.
                                mUpdateProfileResponse = response;
                                manageUpdateProfileData(response, localImage);
                            } else
                                getNavigator().onUpdateProfileError(context.getString(R.string.something_went_wrong));
                        }, throwable -> {
                            // As in the fetch path, an ANError also goes to handleError before the
                            // screen is told.
                            if (throwable instanceof ANError)
                                handleError((ANError) throwable);
                            getNavigator().onUpdateProfileError(context.getString(R.string.something_went_wrong));
                        }));
    }

    /**
     * Reads the user JSON from the encrypted preference and maps it with a new Gson. A stored
     * value that is not valid JSON makes fromJson throw.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        String data = ((AppDataManager) getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, "");
        return gson.fromJson(data, GeneralData.class);
    }

    /**
     * The click handlers carry no state and only forward to the navigator.
     */
    public void onBtnEditImage() {
        getNavigator().onChangeImage();
    }

    public void onEditClick() {
        getNavigator().onEditButtonClick();
    }

    public void onSaveClick() {
        getNavigator().onSaveButtonClick();
    }
}
