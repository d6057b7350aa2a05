/*
 * Runs the first step of changing the account's mobile number and takes callbacks from
 * ChangeMobileNumberViewModel through ChangeMobileNumberNavigator. On onSuccess it opens
 * ChangeMobileOtpActivity with request code 101 and passes the entered number and the mpin from
 * the launching intent. When that screen returns, onActivityResult saves the new number to
 * preferences if verification was reported. It then returns that number, or an empty string, to
 * the caller with result code 12 and finishes.
 */
package in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_screen;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import in.gov.norbelix.negd.g2c.BR;
import in.gov.norbelix.negd.g2c.R;
import in.gov.norbelix.negd.g2c.data.local.prefs.AppPreferencesHelper;
import in.gov.norbelix.negd.g2c.ui.base.BaseActivity;
import in.gov.norbelix.negd.g2c.ui.base.account_recovery.change_mobile_otp_screen.ChangeMobileOtpActivity;

import utils.AnalyticsUtils;

import in.gov.norbelix.negd.g2c.data.AppDataManager;

import in.gov.norbelix.negd.g2c.databinding.ChangeMobileNumberBinding;
import changemobile.ChangeMobileNumberClickListener;
import changemobile.ChangeMobileNumberNavigator;

public class ChangeMobileNumberActivity extends BaseActivity<ChangeMobileNumberBinding, ChangeMobileNumberViewModel>
        implements ChangeMobileNumberNavigator {

    public static final int DEFAULT_VALUE = 0;
    public ChangeMobileNumberBinding binding;
    public ChangeMobileNumberViewModel viewModel;
    /**
     * Replaced in onCreate by the "mpin" extra, so it is null if the launching intent has no such
     * extra.
     */
    public String mpin = "";

    @Override
    public ChangeMobileNumberViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile_number;
    }

    @Override
    public void hideLoader() {
        hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        binding.setViewModel(viewModel);
        viewModel.setNavigator(this);
        // ChangeMobileNumberClickListener tells the buttons apart by this code: 0 for back here, 1
        // for next below.
        binding.backButton.setOnClickListener(new ChangeMobileNumberClickListener(this, DEFAULT_VALUE));
        binding.titleText.setText(getIntent().getStringExtra("titletext"));
        mpin = getIntent().getStringExtra("mpin");
        binding.nextButton.setOnClickListener(new ChangeMobileNumberClickListener(this, DEFAULT_VALUE + 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only replies to the OTP request started in onSuccess are handled, and only when they
        // carry data; anything else leaves this screen open.
        if (data != null && requestCode == 101) {
            String isNewNumberAdded = data.getStringExtra("ALT_NUM_VERIFY");
            String newNumberStr = "";
            // Calling equalsIgnoreCase on the literal makes a missing "ALT_NUM_VERIFY" extra
            // (null) count as not verified instead of throwing.
            if ("true".equalsIgnoreCase(isNewNumberAdded)) {
                // The number is taken and stored only on verification, so an unverified return
                // sends an empty NEW_NUM and leaves the stored number unchanged.
                newNumberStr = newNumberStr + binding.mobileNumberInput.getEditText();
                ((AppDataManager) viewModel.getDataManager()).writeStringPreference(AppPreferencesHelper.PREF_MOBILE_NUMBER, binding.mobileNumberInput.getEditText());
            }
            Intent intent = new Intent();
            intent.putExtra("NEW_NUM", newNumberStr);
            // The same result code 12 is set whether or not the number was verified; the caller
            // must read NEW_NUM to tell the two cases apart.
            setResult(12, intent);
            finish();
        }
    }

    @Override
    public void onError() {
        hideLoading();
        showToast(getString(R.string.error_server));
    }

    @Override
    public void onSuccess() {
        hideLoading();
        // The OTP screen is opened only after the server accepted the initiate request, as judged
        // by the view model.
        Toast.makeText(ChangeMobileNumberActivity.this, R.string.otp_sent, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(ChangeMobileNumberActivity.this, ChangeMobileOtpActivity.class);
        intent.putExtra("mobile", binding.mobileNumberInput.getEditText());
        intent.putExtra("mpin", mpin);
        // Code 101 must match the check in onActivityResult, or the verified number would never be
        // saved or returned.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendScreenNameAnalytics(ChangeMobileNumberActivity.this, "Change Mobile Number Screen");
    }
}
