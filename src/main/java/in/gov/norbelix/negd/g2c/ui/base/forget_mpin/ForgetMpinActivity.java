/*
 * Shows the screen where a user enters a mobile number to request a one-time password for
 * resetting the MPIN. The activity validates the number and hands it to ForgetMpinViewModel, which
 * reports back through the ForgetMpinNavigator methods here. Success hides the loading view,
 * failure also shows a toast, and the redirect opens CommonValidateOtpActivity with the server's
 * OTP settings. When opened with FROM_ACCOUNT_SETTING set, the number comes from the stored user
 * profile and cannot be edited.
 */
package in.gov.norbelix.negd.g2c.ui.base.forget_mpin;

import in.gov.norbelix.negd.g2c.R;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.data.model.api.login_mpin.GeneralData;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.phone_support.PhoneSupportActivity;

import utils.AnalyticsUtils;
import utils.ValidationResult;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ActivityForgetMpinBinding;
public class ForgetMpinActivity extends BaseActivity<ActivityForgetMpinBinding, ForgetMpinViewModel>
        implements ForgetMpinNavigator {
    public ForgetMpinViewModel viewModel;
    public ActivityForgetMpinBinding viewDataBinding;

    //boolean for diff between account settings & home
    public boolean fromAccountSetting = false;

    @Override
    public ForgetMpinViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 310;
    }

    @Override
    public int getLayoutId() {
        return 2131558504;
    }


    /**
     * Decrypts the user profile JSON stored under PREF_USER_INFO_JSON and parses it with Gson into
     * GeneralData.
     */
    public GeneralData getUserData() {
        Gson gson = new Gson();
        return gson.fromJson(((AppDataManager) viewModel.getDataManager()).getEncryptedStringPreference(AppPreferencesHelper.PREF_USER_INFO_JSON, ""),
                GeneralData.class);
    }

    @Override
    public void onBackButton() {
        finish();
    }

    @Override
    public void onContactCustomerCare() {
        Intent prefIntent = new Intent(this, PhoneSupportActivity.class);
        startActivity(prefIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any click can reach the view model, since the view model's callbacks go
        // through the navigator.
        viewModel.setNavigator(this);
        viewDataBinding = getViewDataBinding();
        // The binding must be assigned before this point, because setFROM_ACCOUNT_SETTING writes
        // into the mobile number input.
        fromAccountSetting = getIntent().getBooleanExtra("FROM_ACCOUNT_SETTING", false);
        if (fromAccountSetting) {
            setFROM_ACCOUNT_SETTING();
        }
        viewDataBinding.getRoot().setBackgroundColor(getColor(2131099740));
    }

    @Override
    public void onForgetMPINFailure(String errorMsg) {
        hideLoading();
        showToast(errorMsg);
    }

    @Override
    public void onForgetMPINSuccess() {
        hideLoading();
    }

    @Override
    public void onNextButtonCLick() {
        // Offline, only a toast is shown and the number is not validated. A valid number shows the
        // loading view, logs the click and starts the request; an invalid one puts the validator's
        // message on the input.
        String mobileNoInputText = viewDataBinding.mobileNumberInput.getEditText();
        if (isNetworkConnected()) {
            ValidationResult mobileResult = AnalyticsUtils.validMobileNumber(this, mobileNoInputText);
            if (mobileResult.isSuccess()) {
                showLoading();
                AnalyticsUtils.sendClickEventAnalytics(this, null, "Forgot Mpin Next Button", "clicked", "Forget MPIN Screen");
                viewModel.doForgetMPIN(mobileNoInputText,ForgetMpinActivity.this);
            } else {
                hideLoading();
                if (!mobileResult.isSuccess()) {
                    String message=mobileResult.getMessage();
                    viewDataBinding.mobileNumberInput.setEditTextError(message);
                }
            }
        }else {
            showToast(getString(R.string.no_internet_connection));
        }
    }

    @Override
    public void onRedirectForgetMpinOtpGet(RegisterResponse registerResponse) {

        hideLoading();
        // With no response or no pd block, only the loading view is hidden and no screen opens.
        if (registerResponse != null && registerResponse.getPd() != null) {
            String retryStr = registerResponse.getPd().getRtry();
            String timeOutStr = registerResponse.getPd().getTout();
            String manualStr = registerResponse.getPd().getMan();
            String waitMsgStr = registerResponse.getPd().getWmsg();
            String timeoutMsgStr = registerResponse.getPd().getTmsg();

            Intent intent = new Intent(ForgetMpinActivity.this, CommonValidateOtpActivity.class);
            intent.putExtra("otp_type", "frgtmpn");
            // The number is read again from the input, not from the response.
            intent.putExtra("mobileNumberStr", viewDataBinding.mobileNumberInput.getEditText());
            intent.putExtra("retryStr", retryStr);
            intent.putExtra("timeOutStr", timeOutStr);
            intent.putExtra("manualStr", manualStr);
            intent.putExtra("waitMsgStr", waitMsgStr);
            intent.putExtra("timeoutMsgStr", timeoutMsgStr);
            // Launch time in milliseconds, passed along with the timeout and retry values.
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            // Forwarded so the OTP screen knows whether it came from account settings.
            intent.putExtra("FROM_ACCOUNT_SETTING", fromAccountSetting);
            OTPTypeEnum.FORGET_MPIN.attachTo(intent);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Forget MPIN Screen");
    }

    /**
     * Fills the input with the stored profile's number and disables editing.
     */
    public void setFROM_ACCOUNT_SETTING() {
        String UserMno = getUserData().getMno();
        viewDataBinding.mobileNumberInput.setEditText(UserMno);
        viewDataBinding.mobileNumberInput.setEnabledEditText(false);
    }
}
