/*
 * Handles the side menu's user actions: submitting an app rating and starting a support chat
 * session. The menu items are kept in two holders, a LiveData set through setSettingData and an
 * observable list filled by addSideMenuItemsToList. Each network call runs on the I/O scheduler,
 * delivers its result on the UI scheduler, and is added to the shared composite disposable. Each
 * response is parsed and then turned into a navigator callback, a dialog or a launch of the chat
 * screen.
 */
package in.gov.norbelix.negd.g2c.ui.base.side_menu;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitRequest;
import in.gov.norbelix.negd.g2c.data.model.api.chat.ChatInitResponse;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsRequest;
import in.gov.norbelix.negd.g2c.data.model.api.rate_us.RateUsResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.ChatActivity;
import in.gov.norbelix.negd.g2c.ui.base.chat_screen.RoosterConnectionService;

import java.util.List;

import utils.AppLogger;
import utils.AnalyticsUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import sidemenu.SideMenuNavigator;
import sidemenu.SideMenuItem;

public class SideMenuViewModel extends BaseViewModel<SideMenuNavigator> {
    /**
     * Observers read this through getSideMutableLiveData; it is separate from the observable list
     * below, and setting one does not change the other.
     */
    private final MutableLiveData<List<SideMenuItem>> sideMutableDataList = new MutableLiveData<>();
    public final ObservableList<SideMenuItem> sideModelObservableArrayList = new ObservableArrayList<>();

    public SideMenuViewModel(DataManager dataManager,
                             SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void setSettingData(List<SideMenuItem> list) {
        this.sideMutableDataList.setValue(list);
    }

    public MutableLiveData<List<SideMenuItem>> getSideMutableLiveData() {
        return sideMutableDataList;
    }

    /**
     * Clearing first means each call replaces the shown items instead of appending to them.
     */
    public void addSideMenuItemsToList(List<SideMenuItem> sideMenuItems) {
        sideModelObservableArrayList.clear();
        sideModelObservableArrayList.addAll(sideMenuItems);
    }

    public ObservableList<SideMenuItem> getSideMenuList() {
        return sideModelObservableArrayList;
    }

    public void onEditClick() {
        getNavigator().onEditClick();
    }

    /**
     * Sends the given rating as general app feedback under the fixed category "appfd". The stored
     * mobile number is used if present, and an empty string if not.
     */
    public void doRateUs(Context mContext, String rating) {
        RateUsRequest rateUsRequest = new RateUsRequest();
        rateUsRequest.init(mContext, getDataManager());
        rateUsRequest.setMno(((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, ""));
        rateUsRequest.setFeedback("feedback");
        rateUsRequest.setCate("appfd");
        rateUsRequest.setCateType("feedback");
        rateUsRequest.setSid("");
        rateUsRequest.setServiceID("");
        rateUsRequest.setPic("");
        rateUsRequest.setRating(rating);

        // The request runs on the I/O scheduler and both handlers run on the UI scheduler, so they
        // can call the navigator and show UI directly.
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doRateUs(rateUsRequest)

                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())

                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())

                .subscribe(rateUsResponse -> handleRateUsResponse(mContext, rateUsResponse),

                        throwable -> handleRateUsError(mContext, throwable)));

    }

    private void handleRateUsResponse(Context mContext, String rateUsResponse) throws Exception {
        // Rate-us replies are decoded as encrypted responses, unlike the chat reply, which is
        // parsed as a normal response.
        RateUsResponse response = ResponseParser.getEncryptedResponseClass(rateUsResponse, RateUsResponse.class, mContext, 0);
        manageRateUs(response);
    }

    private void handleRateUsError(Context mContext, Throwable throwable) throws Exception {
        // Every error shows the same localized failure message; the throwable's own text is not
        // shown to the user.
        getNavigator().onRateUsFailure(mContext.getString(R.string.rate_us_fail_msg));
    }

    private void manageRateUs(RateUsResponse response) {
        // If the response or its code is null, neither the success nor the failure callback runs.
        if (response != null && response.getRc() != null) {
            // Only code "API0026" counts as success; for any other code, the response's rd text is
            // passed to the failure callback.
            if (response.getRc().equalsIgnoreCase("API0026"))
                getNavigator().onRateUsSuccess();
            else
                getNavigator().onRateUsFailure(response.getRd());
        }

    }

    /**
     * Requests chat credentials from the server; the reply decides whether ChatActivity is opened
     * or a dialog is shown.
     */
    public void initChat() {
        ChatInitRequest chatInitRequest = new ChatInitRequest();
        chatInitRequest.init(context, getDataManager());
        chatInitRequest.setMobileNumber("");
        chatInitRequest.setState("");
        chatInitRequest.setRequestId("" + System.currentTimeMillis());

        String selectedLanguage = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_SELECTED_LOCALE, "en");
        // Chat falls back to English for these locales
        if (selectedLanguage.equalsIgnoreCase("sk") ||
                selectedLanguage.equalsIgnoreCase("ne") ||
                selectedLanguage.equalsIgnoreCase("ma") ||
                selectedLanguage.equalsIgnoreCase("mi") ||
                selectedLanguage.equalsIgnoreCase("si") ||
                selectedLanguage.equalsIgnoreCase("sn") ||
                selectedLanguage.equalsIgnoreCase("ko") ||
                selectedLanguage.equalsIgnoreCase("ka") ||
                selectedLanguage.equalsIgnoreCase("dg") ||
                selectedLanguage.equalsIgnoreCase("bo")) {
            chatInitRequest.setAppLanguage("en");
        }
        // Marks chat as not connected and disconnects the connection service before the new init
        // request is sent.
        UmangApplication.isChatConnected = false;
        RoosterConnectionService.setDisconnect();
        getCompositeDisposable().add(((AppDataManager) getDataManager()).doChatInit(chatInitRequest)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleChatInitResponse(response), throwable -> handleChatInitError(throwable)));
    }

    private void handleChatInitResponse(String chatInitResponse) throws Exception {
        // Parsed as a normal, non-encrypted response, unlike the rate-us path.
        ChatInitResponse chatInitResponseModel = ResponseParser.getNormalResponseClass(chatInitResponse, ChatInitResponse.class, context, 2);
        // Status "0" means success: the returned id and password are saved to preferences and also
        // passed as extras to ChatActivity.
        if (chatInitResponseModel != null && chatInitResponseModel.getStatus().equalsIgnoreCase("0")) {
            Intent mIntent = new Intent(context, ChatActivity.class);
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_CHAT_USER_ID, chatInitResponseModel.getId());
            ((AppDataManager) getDataManager()).writeStringPreference("PrefChatUserPass", chatInitResponseModel.getPassword());
            mIntent.putExtra("username", chatInitResponseModel.getId());
            mIntent.putExtra("password", chatInitResponseModel.getPassword());
            context.startActivity(mIntent);
        } else if (chatInitResponseModel != null && chatInitResponseModel.getStatus().equalsIgnoreCase("2")) {
            AnalyticsUtils.showInfoDialog(context, chatInitResponseModel.getPassword());
        } else {
            // A null model or any other status gets the generic retry dialog.
            AnalyticsUtils.showInfoDialog(context, "Please try again");
        }
        // The loading indicator is hidden whichever branch ran above.
        getNavigator().onHideLoading();
    }

    private void handleChatInitError(Throwable throwable) throws Exception {
        throwable.getMessage();

        // On error, the loading indicator is hidden, the throwable is logged, a retry dialog is
        // shown, and the loading flag is reset.
        getNavigator().onHideLoading();
        AppLogger.e("Error in initChat", String.valueOf(throwable));
        AnalyticsUtils.showInfoDialog(context, "Please try again");
        setIsLoading(false);
    }
}
