/*
 * Screen for registering with a mobile number. It checks the network, the number's validity and
 * the terms checkbox, then asks RegisterViewModel to register and shows a loader. On a success
 * code it opens CommonValidateOtpActivity with the retry and timeout values from the response. The
 * EULA opens for a result under request code 202, and agreeing there ticks the terms box. A number
 * can arrive under "login_mobile_number", and the dialog's LOGIN action hands the typed number
 * back to the caller under the same key.
 */
package in.gov.norbelix.negd.g2c.ui.base.register_screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.model.api.register.RegisterResponse;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.CommonValidateOtpActivity;
import in.gov.norbelix.negd.g2c.ui.base.common_validate_otp.OTPTypeEnum;
import in.gov.norbelix.negd.g2c.ui.base.eula_screen.EulaActivity;
import in.gov.norbelix.negd.g2c.ui.base.login_screen.LoginActivity;

import utils.AnalyticsUtils;
import utils.ValidationResult;

import in.gov.norbelix.negd.g2c.databinding.RegisterActivityBinding;
public class RegisterActivity extends BaseActivity<RegisterActivityBinding, RegisterViewModel> implements RegisterNavigator {
    public RegisterActivityBinding binding;
    /**
     * Must be set before onCreate passes super.onCreate, because setNavigator is called on it
     * right after.
     */
    public RegisterViewModel viewModel;

    @Override
    public int getBindingVariable() {
        return BR.registerViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.register_activity;
    }

    @Override
    public RegisterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity so RegisterViewModel's result callbacks and click forwards reach
        // it.
        viewModel.setNavigator(this);
        binding = getViewDataBinding();
        binding.termsText.setTextSpanned(getResources().getString(R.string.terms_by_clicking));
        // Prefills the number that a caller passed in, using the same key onOkClick uses to return
        // it.
        if (getIntent().getStringExtra("login_mobile_number") != null) {
            String mobileNumber = getIntent().getStringExtra("login_mobile_number");
            binding.mobileNumberInput.setEditText(mobileNumber);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 202 is the request code used in onClickEulaLink. Agreement can only tick the box,
            // never untick it, and if the box is still unticked a toast reminds the user.
            if (requestCode == 202) {
                boolean isAgree = data.getBooleanExtra("agree", false);
                if (isAgree) {
                    binding.termsCheckBox.setChecked(true);
                }
                if (!binding.termsCheckBox.isChecked()) {
                    Toast.makeText(this, R.string.terms_condition_text, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any loader still showing when the activity goes away.
        hideLoading();
    }

    @Override
    public void onOkClick(String action) {
        // Only "LOGIN" is handled, which is the action passed in showDialog. It returns the
        // current number with RESULT_OK and closes this screen.
        switch (action) {
            case "LOGIN":
                Intent intent = new Intent();
                intent.putExtra("login_mobile_number", binding.mobileNumberInput.getEditText());
                setResult(RESULT_OK, intent);
                finish();

                break;

        }
    }

    @Override
    public void onRegisterButtonClicked() {
        hideKeyboard();
        doRegisterClick();
    }

    /**
     * Offline only shows a network toast. An invalid number or an unticked box falls through to
     * hideLoading. A valid number with the box ticked logs analytics, shows the loader and returns
     * early after starting registration.
     */
    public void doRegisterClick() {
        String registerMobileNumber = binding.mobileNumberInput.getEditText();
        if (isNetworkConnected()) {
            ValidationResult validationResult = AnalyticsUtils.validMobileNumber(this, registerMobileNumber);
            if (validationResult.isSuccess()) {
                if (binding.termsCheckBox.isChecked()) {
                    AnalyticsUtils.sendClickEventAnalytics(this, null, "Next Button", "clicked", "On Registration Using Mobile Screen");
                    showLoading();
                    viewModel.doRegister(registerMobileNumber, this);
                    return;
                } else {
                    Toast.makeText(this, R.string.terms_condition_text, Toast.LENGTH_SHORT).show();
                }
            }

            // Reached only when registration was not started, so any leftover loader is cleared.
            hideLoading();
            if (!validationResult.isSuccess()) {
                String errorMessage = validationResult.getMessage();
                // The validation message is shown on the input itself, not as a toast.
                binding.mobileNumberInput.setEditTextError(errorMessage);
            }
        } else {
            showToast(getString(R.string.network_error));
        }
    }

    @Override
    public void onRegisterSuccess() {
        // Only hides the loader. The view model calls onRedirectRegisterOtpGet right after this to
        // move on.
        hideLoading();
    }

    @Override
    public void onRegisterError(String errorMsg) {
        Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
        hideLoading();
    }

    @Override
    public void onLoginTextClick() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onClickEulaLink() {
        AnalyticsUtils.sendClickEventAnalytics(this, null, "Eula Button", "clicked", "On Registration Eula Button");
        startActivityForResult(new Intent(this, EulaActivity.class), 202);
    }

    @Override
    public void showDialog(String message) {
        hideLoading();
        AnalyticsUtils.showInfoDialogWithCancel(this, message, "LOGIN", this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(this, "Register Screen");
    }

    @Override
    public void onError() {
        showToast(getString(R.string.something_went_wrong));
    }

    @Override
    public void onRedirectRegisterOtpGet(RegisterResponse data) {
        // A null response or payload starts nothing, and the loader has already been hidden by
        // onRegisterSuccess.
        if (data != null && data.getPd() != null) {
            String retryCount = data.getPd().getRtry();
            String timeOutTime = data.getPd().getTout();
            String autoString = data.getPd().getMan();
            String waitMsg = data.getPd().getWmsg();
            String timeOutMsg = data.getPd().getTmsg();

            Intent intent = new Intent(RegisterActivity.this, CommonValidateOtpActivity.class);
            // "rgtmob" matches the request type set in RegisterViewModel.doRegister, and the
            // payload's retry, timeout and message strings are passed through unchanged.
            intent.putExtra("otp_type", "rgtmob");
            intent.putExtra("mobileNumberStr", binding.mobileNumberInput.getEditText());
            intent.putExtra("retryStr", retryCount);
            intent.putExtra("timeOutStr", timeOutTime);
            intent.putExtra("manualStr", autoString);
            intent.putExtra("waitMsgStr", waitMsg);
            intent.putExtra("timeoutMsgStr", timeOutMsg);
            // Records the moment the OTP screen is launched.
            intent.putExtra("currentTimeInMillis", System.currentTimeMillis());
            OTPTypeEnum.REGISTER.attachTo(intent);
            startActivity(intent);
        }

    }

    @Override
    public void onHideLoader() {
        hideLoading();
    }
}
