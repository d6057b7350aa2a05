/*
 * Runs notification setting updates for the settings screen and reports back through its
 * navigator. Layout clicks are forwarded to the navigator, updateNotificationSettings starts a
 * background thread with a runnable, and doUpdateNotification sends the request on the io
 * scheduler and handles the reply on the ui scheduler. A reply is decrypted and parsed, and an
 * accepted return code writes three preferences before the success callback; anything else goes to
 * the failure callback.
 */
package in.gov.norbelix.negd.g2c.ui.base.notification.notification_setting;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingRequest;
import in.gov.norbelix.negd.g2c.data.model.api.notification_setting.NotificationSettingResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import fd.ApiRepository2;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import utils.AnalyticsUtils;
import utils.ResponseParser;

public class SettingNotificationViewModel extends BaseViewModel<VerifyMpinNavigator> {

    /**
     * Created lazily by getApiRepository with the first context passed in and kept for the life of
     * the view model.
     */
    private  ApiRepository2 apiRepository = null;

    public SettingNotificationViewModel(AppDataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onMoreNotificationClick() {
        getNavigator().onMoreNotification();
    }

    public void onReceiveNotificationClick() {
        getNavigator().onReceiveNotification();
    }

    public void updateNotificationSettings(Context context,boolean show, boolean eType){
        // Each call starts a new thread, so two quick choices run two updates that can finish in
        // any order.
        Thread thread = new Thread(new UpdateNotificationSettingsRunnable(this,show, eType, context));
        thread.start();
    }

    public void doUpdateNotification(Context context, String mobileNumber, String notifPolicy, String notifType,String eType){
        NotificationSettingRequest request = new NotificationSettingRequest();
        request.init(context, getDataManager());
        request.setMno(mobileNumber);
        request.setNtfp(notifPolicy);
        request.setNtft(notifType);
        // The subscription is added to the composite disposable, and both handlers receive the
        // context so they can read string resources and show dialogs.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doUpdateNotifications(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(notificationSettingResponse -> {
                    onSettingsResponse(context,eType, notificationSettingResponse);
                }, throwable -> {
                    onSettingsError(context,throwable);
                }));
    }


    private ApiRepository2 getApiRepository(Context ctx) {
        if (apiRepository == null)
            apiRepository = new ApiRepository2(ctx);

        return apiRepository;
    }

    private void onSettingsResponse(Context context,String eType, String notificationSettingResponse) throws Exception {
        // The body is decrypted and parsed first. If the result is null, the failure callback
        // is called.
        NotificationSettingResponse notificationVaultSetupResponse = (NotificationSettingResponse) ResponseParser.getEncryptedResponseClass(notificationSettingResponse, NotificationSettingResponse.class, context, 0);
        if (notificationVaultSetupResponse != null) {
            manageUpdateNotificationSettingResponse(context, notificationVaultSetupResponse,eType);
        } else {
            getNavigator().onUpdateNotificationSettingFailure(context.getString(R.string.s_fail_your_request));
        }

    }

    private void manageUpdateNotificationSettingResponse(Context context, NotificationSettingResponse res,String eType){

        // Return codes PE007, 00 and OTP0000 count as success, compared ignoring case; a null code
        // goes to the failure branch.
        if (res.getRc() != null && (res.getRc().equalsIgnoreCase("PE007") || res.getRc().equalsIgnoreCase("00") || res.getRc().equalsIgnoreCase("OTP0000"))) {
            // all, promo and trans each store that key, turn notifications on and hide the off
            // layout; any other value, such as none, stores none, turns notifications off and
            // shows the off layout.
            if(eType.equalsIgnoreCase("all")){
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"all");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS,"true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT,"false");
            }
            else if(eType.equalsIgnoreCase("promo")){
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"promo");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS,"true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT,"false");
            }
            else if(eType.equalsIgnoreCase("trans")){
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"trans");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS,"true");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT,"false");
            }
            else{
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_NOTIF_ENABLE_TYPE,"none");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIFICATIONS,"false");
                getDataManager().writeStringPreference(AppPreferencesHelper.PREF_SHOW_NOTIF_OFF_LAYOUT,"true");
            }

            // Called after the preferences are written because the activity's success handler
            // reads PREF_NOTIF_ENABLE_TYPE to update its label.
            getNavigator().onUpdateNotificationSettingSuccess();

        } else {
            // The failure callback gets the description even when it is null, while the info
            // dialog is shown only for a non-null description.
            getNavigator().onUpdateNotificationSettingFailure(res.getRd());
            if (res.getRd() != null)
                AnalyticsUtils.showInfoDialog(context, res.getRd());
        }
    }

    private void onSettingsError(Context context, Throwable throwable) throws Exception {
        // The base class's error handling runs first with the error as an ANError, then the screen
        // gets the generic failure message.
        handleError((ANError) throwable);
        getNavigator().onUpdateNotificationSettingFailure(context.getString(R.string.s_fail_your_request));
    }

}
