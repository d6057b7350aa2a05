/*
 * Builds the two mobile-change requests for the OTP screen and maps each reply to navigator
 * callbacks. Both use UpdateMobileRequest with request type updtmob, the stored PREF_MOBILE_NUMBER
 * (empty if unset) as the current number, the new number, and the mpin after
 * MpinUtils.getMpinWithSalt. They differ only in type: initiate for resending and the literal
 * string "null" for checking. Work runs on the io scheduler and results return on the ui
 * scheduler. Replies are parsed with the passed context, while dialogs use the inherited context
 * field.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen;

import android.content.Context;

import com.androidnetworking.error.ANError;

import in.gov.norbelix.negd.g2c.UmangApplication;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.register.OtpRegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.data.model.api.update_mobile.UpdateMobileRequest;
import in.gov.norbelix.negd.g2c.ui.base.BaseViewModel;

import utils.AnalyticsUtils;
import utils.MpinUtils;
import utils.ResponseParser;

import schedulers.AppSchedulerProvider;
import schedulers.SchedulerProvider;

import in.gov.norbelix.negd.g2c.data.AppDataManager;
import in.gov.norbelix.negd.g2c.data.DataManager;

import xh.ChangeMobileOtpNavigator;

public class ChangeMobileOtpViewModel extends BaseViewModel<ChangeMobileOtpNavigator> {
    public ChangeMobileOtpViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void handleRetryOtpSuccess(Context mContext, String responses) throws Exception {
        RegisterResponse registerResponse = ResponseParser.getEncryptedResponseClass(responses, RegisterResponse.class, mContext, 0);
        manageOTPResponse(registerResponse);
    }

    private void manageOTPResponse(RegisterResponse response) {
        // A resend succeeds for rc PE001, 00 or OTP0000, ignoring case; the node is stored before
        // onOtpRetrySuccess. For any other rc, onError and a dialog follow only when rd is
        // present. If both rc and rd are null, neither callback runs.
        if (response.getRc() != null && (response.getRc().equalsIgnoreCase("PE001") || response.getRc().equalsIgnoreCase("00") || response.getRc().equalsIgnoreCase("OTP0000"))) {
            ((AppDataManager) getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_NODE, response.getNode());
            getNavigator().onOtpRetrySuccess();
        } else if (response.getRd() != null) {
            getNavigator().onError();
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        }
    }


    private void handleRetryOtpError(Throwable throwable) throws Exception {
        try {
            // A throwable that is not an ANError fails this cast with a ClassCastException. The
            // catch turns that into onError, as it does any exception from handleError.
            ANError anError = (ANError) throwable;
            handleError(anError);
        } catch (Exception ex) {
            getNavigator().onError();
        }
    }

    public void doCheckForOTP(String newMobileNum, Context mContext, String otp, String mpin){
        UpdateMobileRequest request = new UpdateMobileRequest();
        request.init(mContext, getDataManager());
        // The type is the four-letter string "null", not a null reference; doRetryForOTP sends
        // initiate in this slot.
        request.setType("null");
        request.setOtp(otp);
        request.setOtpRequestType("updtmob");
        // Reassigning the parameter only changes this local; the caller's mpin string is
        // untouched.
        mpin = MpinUtils.getMpinWithSalt(mpin);
        request.setMpin(mpin);
        String mobileNumber = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
        request.setMobileNumber(mobileNumber);
        request.setNewMobileNumber(newMobileNum);
        // The lambda keeps mContext so that the success handler parses with the caller's context.
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doChangeMobile(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleCheckOtpSuccess(mContext, response), this::handleCheckOtpError));
    }

    public void doRetryForOTP(String newMobileNum, Context mContext, String otp, String mpin) {
        UpdateMobileRequest request = new UpdateMobileRequest();
        request.init(mContext, getDataManager());
        request.setType("initiate");
        request.setOtp(otp);
        request.setOtpRequestType("updtmob");
        request.setNewMobileNumber(newMobileNum);
        mpin = MpinUtils.getMpinWithSalt(mpin);
        request.setMpin(mpin);
        String mobileNumber = ((AppDataManager) getDataManager()).getStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, "");
        request.setMobileNumber(mobileNumber);
        getCompositeDisposable().add(((AppDataManager) getDataManager())
                .doChangeMobile(request)
                .subscribeOn(((AppSchedulerProvider) getSchedulerProvider()).io())
                .observeOn(((AppSchedulerProvider) getSchedulerProvider()).ui())
                .subscribe(response -> handleRetryOtpSuccess(mContext, response), this::handleRetryOtpError));
    }

    private void handleCheckOtpSuccess(Context mContext, String responses) throws Exception {
        OtpRegisterResponse otpRegisterResponse = ResponseParser.getEncryptedResponseClass(responses, OtpRegisterResponse.class, mContext, 0);
        // A null parse result goes straight to onError, with no dialog.
        if (otpRegisterResponse != null) {
            manageCheckOTPResponse(otpRegisterResponse);
        } else {
            getNavigator().onError();
        }
    }

    private void manageCheckOTPResponse(OtpRegisterResponse response) {
        // Verification accepts only OTP0000 or 00, ignoring case, so PE001, which a resend
        // accepts, counts as a failure here. Unlike the resend path, a reply with neither a known
        // rc nor rd still calls onError.
        if (response.getRc() != null && (response.getRc().equalsIgnoreCase("OTP0000") || response.getRc().equalsIgnoreCase("00"))) {
            getNavigator().onSuccess();
        } else if (response.getRd() != null) {
            getNavigator().onError();
            AnalyticsUtils.showInfoDialog(context, response.getRd());
        } else {
            getNavigator().onError();
        }
    }


    private void handleCheckOtpError(Throwable throwable) throws Exception {
        try {
            ANError anError = (ANError) throwable;
            // A 403 error code also sets the static application field to true before handleError
            // runs; a failed cast skips both and calls onError.
            if (anError.getErrorCode() == 403) {
                UmangApplication.w = true;
            }
            handleError(anError);
        } catch (Exception ex) {
            getNavigator().onError();
        }
    }

    /**
     * Static entry points run the private handlers from outside the class; any throwable from
     * them, checked or not, passes through rethrow unchanged.
     */
    public static void invokeRetryOtpSuccess(ChangeMobileOtpViewModel model, Context mContext, String response) {
        try {
            model.handleRetryOtpSuccess(mContext, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeCheckOtpSuccess(ChangeMobileOtpViewModel model, Context mContext, String response) {
        try {
            model.handleCheckOtpSuccess(mContext, response);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeCheckOtpError(ChangeMobileOtpViewModel model, Throwable throwable) {
        try {
            model.handleCheckOtpError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void invokeRetryOtpError(ChangeMobileOtpViewModel model, Throwable throwable) {
        try {
            model.handleRetryOtpError(throwable);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and unchecked, so the original object is thrown and nothing is
        // returned.
        throw (T) thrown;
    }
}
